/*
 * Records winning hands and their bets in two parallel lists and formats them as one text block,
 * with a divider after each entry.
 */
package blackjack;

import java.util.ArrayList;

public class History
{
	private ArrayList<Hand> hands = new ArrayList<Hand>();
	private ArrayList<Integer> bets = new ArrayList<Integer>();

	public void recordHand(Hand winningHand)
	{
		hands.add(winningHand);
	}
	
	public void recordBet(int bet)
	{
		bets.add(bet);
	}
	
	public void reset()
	{
		hands = new ArrayList<Hand>();
		bets = new ArrayList<Integer>();
		
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		for(int i=0; i < hands.size(); i++)
		{
			sb.append("\nCards:\n" +hands.get(i).toString());
			// Assumes a bet was recorded for every hand, so that index i pairs each hand with its
			// own bet.
			sb.append("Bet amount: $" + bets.get(i)+".00\n");
			sb.append("-----------------------------------------------------");
		}
		return sb.toString();
	}
}
