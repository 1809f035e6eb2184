/*
 * Owns a shuffled deck and the dealer's and player's hands, and deals the opening cards when
 * constructed. hit adds the top card to a hand and, where an ace can drop from 11 to 1, uses it to
 * keep the total from passing 21.
 */
package blackjack;

import card.Card;

public class Table
{

	private Deck deck;
	private Hand dHand = new Hand();
	private Hand pHand = new Hand();
	
	private static final String ACE="Ace";
	
	public Table()
	{
		createTable();
	}
	
	/**
	 * This deals alternately, player first, two cards each from a freshly shuffled deck. The cards
	 * are dealt through hit, so two aces count 12.
	 */
	private void createTable()
	{
		deck = new Deck();
		deck.shuffle();
		
		for(int i = 0; i < 2; i++)
		{
			hit(pHand);
			hit(dHand);
		}
	}
	
	public Hand getPlayerHand()
	{
		return pHand;
	}
	
	public Hand getDealerHand()
	{
		return dHand;
	}
	
	public Card hit(Hand hand)
	{
		boolean noAceLowered = true;
		Card top = deck.pop();
		// An ace is adjusted only when the new card would push the total over 21. For example,
		// Ace+4 (15) drawing a 9 lowers the held ace, giving 5+9=14.
		if(top.getValue()+hand.getValue()>21)
		{
			for(int i =0; i<hand.getCards().size(); i++)
			{
				if(hand.getCards().get(i).getRank().equals(ACE)&&hand.getCards().get(i).getModified()==false)
				{
					hand.getCards().get(i).updateValue(1);
					hand.updateValue(10);
					hand.getCards().get(i).updateModified(true);
					noAceLowered = false;
					// Stops after one ace, since lowering one already cuts the total by 10.
					break;
				}
			}
			// With no held ace left to lower, a drawn ace counts as 1 itself, so 15 plus an ace
			// gives 16 rather than 26.
			if(noAceLowered)
			{
				if(top.getRank().equals(ACE)&&hand.getValue()+top.getValue()>21)
				{
					top.updateValue(1);
					top.updateModified(true);
				}
			}

			
			
		}
	
		hand.add(top);
		return top;
	}
	
	public Deck getDeck()
	{
		return deck;
	}
	
	
}
