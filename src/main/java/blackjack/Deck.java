package blackjack;

import card.Card;

import java.util.ArrayList;
import java.util.Collections;

public class Deck
{
	private static final String[] RANKS = {"Two", "Three", "Four", "Five", "Six", "Seven", "Eight",
			"Nine", "Ten", "Jack", "Queen", "King", "Ace"};
	private static final String[] SUITS = {"Clubs", "Diamonds", "Hearts", "Spades"};

	private ArrayList<Card> cards = new ArrayList<Card>();

	/**
	 * This holds the 52 cards in order. Two to Ten are worth their number, the face cards 10 and
	 * the Ace 11.
	 */
	public Deck()
	{
		for(String suit : SUITS)
		{
			for(int i = 0; i < RANKS.length; i++)
			{
				int value = i == RANKS.length - 1 ? 11 : Math.min(i + 2, 10);
				cards.add(new Card(RANKS[i], suit, value, false));
			}
		}
	}

	public void shuffle()
	{
		Collections.shuffle(cards);
	}

	/**
	 * This takes the top card off the deck.
	 */
	public Card pop()
	{
		return cards.remove(cards.size() - 1);
	}
}
