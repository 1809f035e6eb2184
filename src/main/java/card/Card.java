/*
 * Holds a card's rank and suit names, a changeable point value and a modified flag. Table sets
 * that flag when it lowers an ace to 1, so the same ace is not lowered a second time.
 */
package card;

public class Card
{

	private String rank;
	private String suit;
	private int value;
	private boolean modified;
	
	public Card(String rank, String suit, int value, boolean modified)
	{
		this.rank = rank;
		this.suit = suit;
		this.value = value;
		this.modified=modified;
	}
	
	public String getRank()
	{
		return rank;
	}
	
	public String getSuit()
	{
		return suit;
	}
	
	public int getValue()
	{
		return value;
	}
	public void updateValue(int val)
	{
		value=val;
	}
	
	public void updateModified(boolean val)
	{
		modified=val;
	}
	
	public boolean getModified()
	{
		return modified;
	}
	
	@Override
	public String toString()
	{
		return rank+" of "+suit+"\n";
	}
	
}
