/*
 * Plays the game through its Swing window: each test builds a fresh GameApplication, takes the
 * menu and game panels from the content pane, clicks buttons on the event thread and checks the
 * bank text, the outcome text and which buttons are shown. The helpers find the bank and outcome
 * areas by fixed child positions, 5 and 6 on the game panel. All windows are disposed after each
 * test.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.JApplication;
import application.GameApplication;
import audio.AudioSprite;
import io.ResourceFinder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.sound.sampled.LineUnavailableException;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import resources.Marker;

/**
 * The game's jobs, played through the window that GameApplication builds.
 */
class GameTest
{
	private GameApplication app;
	private MenuPanel menu;
	private GamePanel game;

	@BeforeEach
	void start() throws Exception
	{
		app = new GameApplication(new String[0]);
		JApplication.invokeInEventDispatchThread(app);
		// invokeInEventDispatchThread only queues init, and this task runs after it, so both
		// panels exist when they are read.
		SwingUtilities.invokeAndWait(() -> {
			menu = (MenuPanel) app.getContentPane().getComponent(0);
			game = (GamePanel) app.getContentPane().getComponent(1);
		});
	}

	@AfterEach
	void close() throws Exception
	{
		// The History and About windows that tests open are disposed too, so shown() in the next
		// test cannot find a window left over from an earlier one.
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	private static JButton button(Container panel, String label)
	{
		// Only direct children are searched; a missing label fails the test with an AssertionError
		// naming it.
		for (Component component : panel.getComponents())
			if (component instanceof JButton button && button.getText().equals(label))
				return button;
		throw new AssertionError("no button " + label);
	}

	private void click(String label) throws Exception
	{
		// invokeAndWait returns once the click's listeners have run, so the next check sees the
		// round's new state.
		SwingUtilities.invokeAndWait(() -> button(game, label).doClick(0));
	}

	private boolean visible(String label)
	{
		return button(game, label).isVisible();
	}

	private String bank()
	{
		return ((JTextArea) game.getComponent(5)).getText();
	}

	private static String bank(int amount)
	{
		// For 450 this gives "BANK:\n$450.00", the bank area's exact text.
		return String.format("BANK:\n$%d.00", amount);
	}

	private JTextArea outcome()
	{
		return (JTextArea) game.getComponent(6);
	}

	private static <T extends Window> T shown(Class<T> type)
	{
		// Gives the first showing window of the type; hidden or disposed ones are passed over.
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isShowing())
				return type.cast(window);
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	@Test
	void startShowsTheMenuInA1000By700Window()
	{
		assertTrue(app.isShowing());
		assertEquals(new Dimension(1000, 700), app.getContentPane().getSize());
		assertTrue(menu.isVisible());
		assertFalse(game.isVisible());
	}

	@Test
	void playShowsTheTable() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> button(menu, "Play").doClick(0));
		assertTrue(game.isVisible());
		assertFalse(menu.isVisible());
	}

	@ParameterizedTest
	@ValueSource(ints = {25, 50, 100})
	void aBetIsTakenFromTheBankAndHitAndStayShow(int bet) throws Exception
	{
		click("$" + bet);
		// The bank starts at $500, so a $25 bet leaves $475.
		assertEquals(bank(500 - bet), bank());
		assertFalse(visible("$25") || visible("$50") || visible("$100"));
		assertTrue(visible("Hit") && visible("Stay"));
	}

	@Test
	void hittingUntilTheRoundEndsIsABust() throws Exception
	{
		click("$50");
		// Hits until the Hit button hides; the test expects only a bust to end it, losing the $50
		// for 450.
		while (visible("Hit"))
			click("Hit");
		assertEquals("Bust!\nDealer Wins", outcome().getText());
		assertFalse(visible("Stay"));
		assertTrue(visible("Play Again"));
		assertEquals(bank(450), bank());
	}

	@Test
	void stayEndsTheRoundWithAnOutcomeThatTheBankAgreesWith() throws Exception
	{
		// Maps each outcome text to the bank change for a $50 bet; rounds go on until all three
		// outcomes appear, capped at 1000, and the running amount must match the bank after each
		// round.
		Map<String, Integer> change = Map.of("Tie!", 0, "Dealer Wins!", -50, "Player Wins!!!", 50);
		Set<String> seen = new HashSet<>();
		int amount = 500;
		for (int round = 0; seen.size() < change.size(); round++)
		{
			assertTrue(round < 1000, "outcomes seen: " + seen);
			click("$50");
			click("Stay");
			String outcome = outcome().getText();
			assertTrue(change.containsKey(outcome), outcome);
			amount += change.get(outcome);
			assertEquals(bank(amount), bank(), outcome);
			assertTrue(visible("Play Again"));
			seen.add(outcome);
			click("Play Again");
		}
	}

	@Test
	void playAgainOffersTheBetsWithTheBankCarriedOver() throws Exception
	{
		click("$100");
		while (visible("Hit"))
			click("Hit");
		click("Play Again");
		assertEquals(bank(400), bank());
		assertTrue(visible("$25") && visible("$50") && visible("$100"));
		assertFalse(visible("Hit") || visible("Stay") || visible("Play Again") || outcome().isVisible());
		// The new round's first card arrives 500 ms into the deal, as in the first round.
		click("$25");
		// The wait leaves time for that card to arrive; painting the last child, the table view,
		// into an offscreen image must show white at (310, 510), where the card is expected.
		Thread.sleep(1500);
		BufferedImage table = new BufferedImage(1000, 700, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> game.getComponent(game.getComponentCount() - 1).paint(table.getGraphics()));
		assertEquals(Color.WHITE.getRGB(), table.getRGB(310, 510));
	}

	@Test
	void historyFromTheButtonAndTheMenuListsTheWinningHand() throws Exception
	{
		// Plays $50 rounds until the player wins; Play Again is clicked only when shown, as the
		// first round starts with the bets already offered.
		for (int round = 0; !outcome().getText().equals("Player Wins!!!"); round++)
		{
			assertTrue(round < 1000);
			if (visible("Play Again"))
				click("Play Again");
			click("$50");
			click("Stay");
		}
		click("History");
		String fromButton = ((JTextArea) shown(HistoryPage.class).getContentPane().getComponent(0)).getText();
		// Expects a leading newline, "Cards:", two or more "rank of suit" lines each followed by a
		// blank line, the $50.00 bet and a rule of dashes.
		assertTrue(fromButton.matches("\nCards:\n(\\w+ of \\w+\n\n){2,}Bet amount: \\$50\\.00\n-+"), fromButton);
		SwingUtilities.invokeAndWait(() -> {
			shown(HistoryPage.class).dispose();
			// The first item of the first menu must open the same history as the button.
			app.getJMenuBar().getMenu(0).getItem(0).doClick(0);
		});
		assertEquals(fromButton, ((JTextArea) shown(HistoryPage.class).getContentPane().getComponent(0)).getText());
	}

	@Test
	void aboutOpensTheCredits() throws Exception
	{
		click("About");
		JPanel panel = (JPanel) shown(AboutPage.class).getContentPane().getComponent(0);
		// The credits panel's second child is the label that must start with "Authors:".
		assertTrue(((JLabel) panel.getComponent(1)).getText().startsWith("Authors:"));
	}

	@Test
	void theUserGuideIsFound()
	{
		assertNotNull(ResourceFinder.createInstance(new Marker()).findInputStream("index.html"));
	}

	@Test
	void bothClipsAreRead() throws Exception
	{
		ResourceFinder finder = ResourceFinder.createInstance(new Marker());
		for (String clip : new String[] {"coins1.wav", "womp-womp.wav"})
		{
			try
			{
				// Building the sprite reads and opens the clip, so a file that cannot be read
				// fails the test with the constructor's exception.
				new AudioSprite(finder.findInputStream(clip), 0);
			}
			catch (LineUnavailableException e)
			{
				// The clip was read, but this machine has no sound device to play it on.
			}
		}
	}
}
