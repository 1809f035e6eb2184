/*
 * Holds the player's money, starting at 500. setBet takes the stake out at once and addProfit pays
 * back double, so a won bet of 50 ends at 550.
 */
package blackjack;

public class Bank
{
	int amount=500;
	int bet=0;

	public void addProfit(int profit)
	{
		amount+=2*profit;
		bet=0;
	}

	public int getAmount() {
		return amount;
	}

	public void setBet(int bet) {
		this.bet = bet;
		amount-=bet;
	}
	
	public int getBet() {
		return bet;
	}
	@Override
	public String toString()
	{
		return String.format("BANK:\n$%d.00", amount);	
	}
}
