/*
 * Builds the window as a card-layout stack of a menu screen and a game screen, plus a menu bar
 * whose History item opens the game's record of wins. The menu panel gets the shared content pane
 * so its Play button can flip to the game card.
 */
package application;

import app.JApplication;

import gui.GamePanel;
import gui.MenuPanel;

import java.awt.CardLayout;
import java.io.IOException;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class GameApplication extends JApplication
{
	
	public static final int WIDTH=1000;
	public static final int HEIGHT=700;
	
	private JPanel contentPane;

	private MenuPanel menuPanel;
	private GamePanel gamePanel;
	
	private JMenuBar menuBar;
	private JMenu menu;
	private JMenuItem menuItem;

	
	public GameApplication(String[] args)
	{
		super(args, WIDTH, HEIGHT);			
	}
	
	public void init()
	{		
		// CardLayout shows the first card added, so the menu screen, added before the game screen
		// below, is what appears at start.
		contentPane = new JPanel(new CardLayout());

		menuPanel = new MenuPanel(contentPane);
		gamePanel = new GamePanel(contentPane, menuPanel);
		
		menuBar = new JMenuBar();
		menu = new JMenu("Menu");
		menuItem = new JMenuItem("History");
		
		contentPane.add(menuPanel, "menu");
		contentPane.add(gamePanel, "game");
		
		
		menuBar.add(menu);
		menu.add(menuItem);
		// The item's action command defaults to its text, "History", which the game panel's
		// listener matches to open the history window.
		menuItem.addActionListener(gamePanel);
		setJMenuBar(menuBar);
		
		setContentPane(contentPane);
	}

	public static void main(String[] args) throws IOException
	{
		JApplication app = new GameApplication(args);
		invokeInEventDispatchThread(app);
	}
	
}
