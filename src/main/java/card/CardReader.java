/*
 * Builds the file name of a card's picture from its suit plus its value or rank, then loads it
 * through the given resource finder. A separate call loads the card-back picture.
 */
package card;

import io.ResourceFinder;

import java.awt.Image;
import java.io.IOException;

import visual.statik.sampled.ImageFactory;

public class CardReader
{
	private static final String TEN = "Ten";
	private static final char UNDERSCORE = '_';
	private ResourceFinder finder;
	public CardReader(ResourceFinder finder)
	{
		this.finder=finder;
	}
	
	public Image getCardImage(Card card) throws IOException
	{
		StringBuilder sb=new StringBuilder();
		ImageFactory imageFactory = new ImageFactory(finder);
		
		
		sb.append(card.getSuit().toLowerCase());
		sb.append(UNDERSCORE);

			// Cards 2 to 9 use their value and aces, worth 1 or 11, use "ace". A ten uses "10",
			// while jack, queen and king use their lower-cased rank, so a King of Hearts becomes
			// hearts_king.png.
			if(card.getValue()<=10&&card.getValue()>1&&!card.getRank().equals(TEN)&&!card.getRank().equals("Jack")&&!card.getRank().equals("Queen")&&!card.getRank().equals("King"))
				sb.append(String.valueOf(card.getValue()));
			else if(card.getValue()==1||card.getValue()==11)
				sb.append("ace");
			else if(card.getValue()==10 && card.getRank().equals(TEN))
				sb.append("10");
			else 
				sb.append(card.getRank().toLowerCase());
		
		sb.append(".png");
		
		return imageFactory.createBufferedImage(sb.toString());
	}
	
	public Image getBackImage() throws IOException
	{
		ImageFactory imageFactory = new ImageFactory(finder);
		
		return imageFactory.createBufferedImage("red.png");
	}
	
	
	
}
