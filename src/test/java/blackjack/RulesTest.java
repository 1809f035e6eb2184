/*
 * Checks the blackjack rules through Hand, Table and Deck: how Aces drop from 11 to 1 on a hit and
 * in a dealt pair, what a full deck holds, and that every card has an image. Some tests build new
 * tables or hands again and again until the random deal gives the cards they need.
 */
package blackjack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import card.Card;
import card.CardReader;
import io.ResourceFinder;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import resources.Marker;

/**
 * The rules that the game's rounds rest on.
 */
class RulesTest
{
	private static Hand hand(String rank, int value, String rank2, int value2)
	{
		Hand hand = new Hand();
		hand.add(new Card(rank, "Spades", value, false));
		hand.add(new Card(rank2, "Spades", value2, false));
		return hand;
	}

	@Test
	void hitLowersAnAceInTheHandWhenTheDrawWouldPass21()
	{
		// Ace plus Nine is 20, so any draw passes 21; the Ace in front must count 1, leaving 1 + 9
		// = 10 plus the drawn card.
		Hand hand = hand("Ace", 11, "Nine", 9);
		Card drawn = new Table().hit(hand);
		assertEquals(10 + drawn.getValue(), hand.getValue());
		assertEquals(1, hand.getCards().get(0).getValue());
	}

	@Test
	void hitLowersAnIncomingAceOnceOnly()
	{
		Hand hand;
		// Retries fresh hands of 20 until a hit draws an Ace, which must count 1 for 21; the next
		// hit must then add its full value, with no second lowering.
		do
			hand = hand("King", 10, "Queen", 10);
		while (!new Table().hit(hand).getRank().equals("Ace"));
		assertEquals(21, hand.getValue());
		Card next = new Table().hit(hand);
		assertEquals(21 + next.getValue(), hand.getValue());
	}

	@Test
	void twoAcesAreDealtAs12()
	{
		Table table;
		// 11 + 11 = 22 must come out as 12, one Ace lowered.
		do
			table = new Table();
		while (!table.getPlayerHand().getCards().stream().allMatch(card -> card.getRank().equals("Ace")));
		assertEquals(12, table.getPlayerHand().getValue());
	}

	@Test
	void aDeckHolds52DifferentCardsWorth380()
	{
		Deck deck = new Deck();
		deck.shuffle();
		Set<String> cards = new HashSet<>();
		int total = 0;
		// Per suit, 2 to 9 add to 44, Ten and three faces 40 and the Ace 11, so 95, and four suits
		// give 380.
		for (int i = 0; i < 52; i++)
		{
			Card card = deck.pop();
			cards.add(card.toString());
			total += card.getValue();
		}
		assertEquals(52, cards.size());
		assertEquals(380, total);
	}

	@Test
	void everyCardAndALoweredAceHasAnImage() throws IOException
	{
		CardReader reader = new CardReader(ResourceFinder.createInstance(new Marker()));
		Deck deck = new Deck();
		for (int i = 0; i < 52; i++)
			assertNotNull(reader.getCardImage(deck.pop()));
		assertNotNull(reader.getCardImage(new Card("Ace", "Hearts", 1, true)));
	}
}
