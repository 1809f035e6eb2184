/*
 * Keeps a hand's cards and a running total that grows as each card is added.
 */
package blackjack;

import card.Card;

import java.util.ArrayList;

public class Hand
{
	private ArrayList<Card> cards =  new ArrayList<Card>();
	private int value;
	public int getValue()
	{
		return value;
	}

	public void updateValue(int num)
	{
		// Subtracts from the total, so passing 10 turns an ace counted as 11 into one counted as
		// 1.
		value-=num;
	}
	public void add(Card card)
	{
		cards.add(card);
		value+=card.getValue();
	}
	
	public void clear() {
		cards = new ArrayList<Card>();
	}
	
	public ArrayList<Card> getCards()
	{
		return cards;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		for(Card c : cards)
		{
			sb.append(c.toString()+"\n");
		}
		
		return sb.toString();
	}
	
}
