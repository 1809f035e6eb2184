package gui;

import audio.AudioSprite;

import blackjack.Bank;
import blackjack.History;
import blackjack.Table;

import card.Card;
import card.CardReader;
import card.CardSprite;

import io.ResourceFinder;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import resources.Marker;

import visual.VisualizationView;
import visual.dynamic.described.Stage;
import visual.statik.sampled.ImageFactory;

/**
 * This panel runs one round at a time: bet, deal, hit or stay, then Play Again. It uses a null
 * layout, so every child is placed by setBounds.
 */
public class GamePanel extends JPanel implements ActionListener
{
	/**
	 * This is the same size as the application window set in GameApplication.
	 */
	public static final int WIDTH=1000;
	public static final int HEIGHT=700;
	
	//Strings used in buttons and ActionListener.
	protected static final String HIT="Hit";
	protected static final String STAY="Stay";
	protected static final String PLAYAGAIN="Play Again";
	protected static final String EXIT="Exit";
	protected static final String TWENTY_FIVE="$25";
	protected static final String FIFTY="$50";
	protected static final String HUNDRED="$100";
	protected static final String ABOUT = "About";
	protected static final String HISTORY = "History";
	protected static final String USER_GUIDE = "User Guide";

	private static final long serialVersionUID = 1L;

	//Intial Buttons and text displays required to play blackjack.
	private JButton hitButton, stayButton, playAgain, about, history, guide;
	private JButton twentyFiveButton, fiftyButton, hundredButton;
	private JTextArea outcome, bankDisplay;

	//VisualizationView handles the animation stage
	private Stage stage = new Stage(10);
	private VisualizationView stageView;
	
	//relate to game play specifically
	private Table table;
	private Bank bank;
	private CardReader cardReader;
	private ResourceFinder jarFinder;
	private History gameHistory;
	
	//relate to card sprite placement and animation
	private BufferedImage image;
	private ImageFactory imageFactory;
	private CardSprite back;
	private ArrayList<CardSprite> cards;
	private int keytime, playerX, playerY, dealerX,dealerY;
	
	/**
	 * Constructor for GamePanel 
	 * responsable for instantiating and correctly placing JButtons, and JTextAreas so that 
	 * gameplay can begin 
	 * @param panel
	 * @param menuPanel
	 * 
	 */
	public GamePanel(JPanel panel, MenuPanel menuPanel)
	{
		super(null, true);
		//Set's up Stage and Buttons to be displayed.
		stage.setBackground(Color.GREEN.darker().darker());
		stageView = stage.getView();
		stageView.setBounds(0, 0, WIDTH, HEIGHT);


		bank = new Bank();

		jarFinder = ResourceFinder.createInstance(new Marker());
		cardReader = new CardReader(jarFinder);

		gameHistory=new History();

		imageFactory = new ImageFactory(jarFinder);
		
		//set bounds for GamePanel
		setBounds(0,0,WIDTH, HEIGHT);
		setBackground(Color.GREEN.darker().darker());

		//initialize buttons
		hitButton=new JButton(HIT);
		stayButton= new JButton(STAY);
		playAgain=new JButton(PLAYAGAIN);
		new JButton(EXIT);
		
		twentyFiveButton=new JButton(TWENTY_FIVE);
		fiftyButton=new JButton(FIFTY);
		hundredButton=new JButton(HUNDRED);
		about = new JButton(ABOUT);
		history = new JButton(HISTORY);
		guide = new JButton(USER_GUIDE);
		// A button's action command defaults to its label, so actionPerformed dispatches on these
		// same constants.
		hitButton.addActionListener(this);
		stayButton.addActionListener(this);
		playAgain.addActionListener(this);
		twentyFiveButton.addActionListener(this);
		fiftyButton.addActionListener(this);
		hundredButton.addActionListener(this);
		about.addActionListener(this);
		history.addActionListener(this);
		guide.addActionListener(this);


	
		bankDisplay=new JTextArea("Bank:");
		
		Font font = new Font("Serif", Font.BOLD, 20);
		
		outcome=new JTextArea();
		//Set X,Y,Width, Height, Invisbility, Color of Text and Backgrounds for all buttons and textAreas.
		outcome.setVisible(false);
		outcome.setBackground(Color.GREEN.darker().darker());
		outcome.setForeground(Color.WHITE);
		outcome.setFont(font);
		bankDisplay.setForeground(Color.WHITE);
		bankDisplay.setBackground(Color.GREEN.darker().darker());
		bankDisplay.setForeground(Color.WHITE);
		bankDisplay.setFont(font);
		hitButton.setBounds(200,300,80,70);
		stayButton.setBounds(700,300,80,70);
		about.setBounds(880,20,60,35);
		history.setBounds(780,20,60,35);
		guide.setBounds(680,20,82,35);
		playAgain.setBounds(800,50,100,35);
		twentyFiveButton.setBounds(700,350,80,40);
		fiftyButton.setBounds(800,350,80,40);
		hundredButton.setBounds(900,350,80,40);
		outcome.setEditable(false);
		bankDisplay.setEditable(false);
		
		//make playAgain and Stay/Hit buttons invisble on start
		hideHitStayButtons();
		
		playAgain.setVisible(false);
		
		//add buttons and text fields
		outcome.setBounds(0,0,125,25);
		bankDisplay.setBounds(10,600,100,80);
		add(hitButton);
		add(stayButton);
		add(twentyFiveButton);
		add(fiftyButton);
		add(hundredButton);
		add(bankDisplay);
		add(outcome);
		add(playAgain);
		add(history);
		add(about);
		add(guide);
		// The stage is added last because Swing paints earlier-added children on top. This keeps
		// the stage behind the buttons and text areas.
		add(stageView);
		
		//how the dealt cards populate
		cards=new ArrayList<CardSprite>();
	    // These are the starting sprite positions. The second dealt card shifts x by 50 and each
	    // hit by 100. Play Again must reset to these same values.
	    playerX=WIDTH;
		playerY=500;
		dealerX=WIDTH;
		dealerY=100;
		keytime=0;
		// startGame is called last because it writes to bankDisplay and shows the bet buttons,
		// which must already exist.
		startGame();

	}
	
	/**
	 * startGame sets up a new table, shows the bank and shows the betting buttons
	 */
	public void startGame()
	{
		// Each round gets a new Table, a freshly shuffled deck with two cards already dealt to
		// each hand. Nothing is drawn on screen until a bet is made.
		table=new Table();
		bankDisplay.setText(bank.toString());
		twentyFiveButton.setVisible(true);
		fiftyButton.setVisible(true);
		hundredButton.setVisible(true);
	}
	
	/**
	 * actionPerformed is activated when ActionEvent's involving buttons are detected
	 * when a button is pressed the string value of the button its self is passed as the command event
	 * and its value is evaluated through numerous if statements and executed accordingly
	 * 
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		//retrieves the string value of the button fired on
		String command = e.getActionCommand();
		
		//handles user clicking Hit button
		if(command.equals(HIT))
		{
			handleHit();
		}
		//Handles user clicking Stay button
		else if(command.equals(STAY))
		{
			handleStay();
		}
		//Handles user clicking Play Again button
		else if( command.equals( PLAYAGAIN)) 
		{
			//resets the table and invisible buttons
			table = new Table();
			outcome.setVisible(false);
			playAgain.setVisible(false);
			hideHitStayButtons();
			
			//resets card placement on the animation stage to starting positions
			stage.clear();
			// These are the same starting positions as in the constructor. The previous round's
			// sprites were already removed by stage.clear().
			playerX=WIDTH;
			playerY=500;
			dealerX=WIDTH;
			dealerY=100;
			keytime=0;
			
			//proceed to initial round of gameplay
			startGame();
		}
		//Handles user clicking $25 bet button
		else if(command.equals(TWENTY_FIVE))
		{
			handleBet(25);
		}
		//Handles user clicking $50 button
		else if(command.equals(FIFTY))
		{
			handleBet(50);
		}
		//Handles user clicking $100 button
		else if(command.equals(HUNDRED))
		{
			handleBet(100);
		}
		//Handles user clicking User Guide
		else if(command.equals(USER_GUIDE))
		{
			//Opens the HTML page in the browser, from a copy in a File, as the resources may sit in a
			//jar or under a path with spaces
			try (InputStream page = jarFinder.findInputStream("index.html")) {
				File html = File.createTempFile("index", ".html");
				html.deleteOnExit();
				Files.copy(page, html.toPath(), StandardCopyOption.REPLACE_EXISTING);
				Desktop.getDesktop().browse(html.toURI());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		else if(command.equals(ABOUT))
			{
				//handle button click about
				AboutPage ap=new AboutPage();
				ap.setVisible(true);
			}
		
		else if (command.equals(HISTORY))
			{
				//handle button click history
				HistoryPage hp=new HistoryPage(gameHistory);
				hp.setVisible(true);
			}
	}
	
	/**
	 * handleHit is responsable for keeping track of the players hand and 
	 * whether or not the player has busted of their hand 
	 */
	public void handleHit()
	{
		//collect the next card, move cardSprite placement, sets tempo for animation, and place card
		Card card = table.hit(table.getPlayerHand());
		// Each hit lands 100 to the right of the player's previous card.
		playerX+=100;
		stage.getMetronome().reset();
		placeCard(card, playerX, playerY);
		
		//check score of player to determine if they busted or not
		if(table.getPlayerHand().getValue()>21)
		{
			//user busted
			outcome.setText("Bust!\nDealer Wins");
			// On a bust the stake stays taken from handleBet. Hiding Hit and Stay ends the round,
			// so handleStay cannot run for this hand.
			outcome.setVisible(true);
			playAgain.setVisible(true);
			//music gets played on loss
			playSound(false);
			// hide buttons
			hideHitStayButtons();

		}
		//update bank
		bankDisplay.setText(bank.toString());
	}
	
	/**
	 * handleStay ends the player's turn, reveals the dealer's hidden card,
	 * deals cards to the house and decides the outcome of the round
	 */
	public void handleStay()
	{
		//hide hit and stay buttons
		hideHitStayButtons();
		//remove the enclosed dealers card
		stage.remove(back);
		
		//continue to deal cards to the house, 
		//will not stop until house has a value of at least 17
		while(table.getDealerHand().getValue()<17)
		{
			// The dealer draws while under 17. Table.hit lowers an ace to 1 when a draw would pass
			// 21.
			Card card = table.hit(table.getDealerHand());
			dealerX+=100;
			//Tempo set
			stage.getMetronome().reset();
			//card placed onto the stage
			placeCard(card, dealerX, dealerY);
		}
		
		//determines if house ties or beats the player without busting
		if(table.getDealerHand().getValue()>=table.getPlayerHand().getValue()&&table.getDealerHand().getValue()<=21)
		{
			//determine if house and player tie or result are tied in house's favor
			if(table.getDealerHand().getValue()==table.getPlayerHand().getValue())
			{
				// The player has not busted here, since a bust hides Stay. These branches cover
				// dealer totals at or above the player's and at most 21, while a dealer bust or
				// lower total falls to the player-wins branch. On a tie, a negative bet gives back
				// the stake taken in handleBet.
				outcome.setText("Tie!");
				bank.setBet(-bank.getBet());
				//play loss sound
				playSound(false);
			}
			
			//house wins
			else if(table.getDealerHand().getValue()>table.getPlayerHand().getValue())
			{
				// Within the outer test, a dealer total that is not equal to the player's is
				// always higher.
				outcome.setText("Dealer Wins!");
				//play loss sound
				playSound(false);
			}

		}

		//player wins
		else
		{
			//update history
			outcome.setText("Player Wins!!!");
			// The win must be recorded before addProfit, which sets bet to 0, or getBet would log
			// $0.
			gameHistory.recordHand(table.getPlayerHand());
			gameHistory.recordBet(bank.getBet());
			//update bank to represent win
			bank.addProfit(bank.getBet());
			//play winning sound
			playSound(true);
		}
		
		//show outcome and allow for the user to play another game
		outcome.setVisible(true);
		bankDisplay.setText(bank.toString());
		playAgain.setVisible(true);
	}
	
	/**
	 * handleBet deals with the bets that the user decides to put down
	 * it manages visuals and dealing of cards accordingly
	 * @param bet
	 */
	public void handleBet(int bet)
	{
		//hide bet buttons and show hit and stay buttons
		twentyFiveButton.setVisible(false);
		fiftyButton.setVisible(false);
		hundredButton.setVisible(false);
		hitButton.setVisible(true);
		stayButton.setVisible(true);

		//update bank and begin animation
		bank.setBet(bet);
		bankDisplay.setText(bank.toString());
		
		stage.getMetronome().reset();
		stage.start();
		// Indexes 0 and 1 exist because Table deals two cards to each hand when it is built.
		placeCard(table.getPlayerHand().getCards().get(0),playerX,playerY);
		//initial dealer position
		placeCard(table.getDealerHand().getCards().get(0),dealerX,dealerY);
		
		// The second cards sit 50 to the right, overlapping the first.
		playerX+=50;
		dealerX+=50;
		placeCard(table.getPlayerHand().getCards().get(1),playerX,playerY);
		placeCard(table.getDealerHand().getCards().get(1),dealerX,dealerY);
		//place back of dealer card
		image = imageFactory.createBufferedImage("red2.png");
		try {
			image=resizeImage(image, 115,175);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The card back goes at the dealer's second card position with that card's key time,
		// covering it until handleStay removes it.
		back=new CardSprite(image, dealerX, dealerY,keytime);
		stage.add(back);
	}

	/**
	 * place card is responsable for placing each individual card onto the screen
	 * @param card
	 * @param x
	 * @param y
	 */
	public void placeCard(Card card, double x, double y)
	{
		// Each card's key time is 500 after the previous one, which staggers the deal. In every
		// round the four cards get 500, 1000, 1500 and 2000.
		keytime+=500;
		
		//retrieve card image 
		try {
			// If loading fails, image still holds the previous picture, and the sprite below is
			// built with it.
			image =  (BufferedImage) cardReader.getCardImage(card);
			image=resizeImage(image,115,175);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//create new card sprite with given position and set keytime forward.
		CardSprite sprite = new CardSprite(image, x, y,keytime);
		cards.add(sprite);
		stage.add(sprite);
	}
	
	/**
	 * resizeImage will take the width an height image acquired and resize it to the dimensions fed in to the parameters
	 * @param originalImage
	 * @param targetWidth
	 * @param targetHeight
	 * @return resizeImage
	 * @throws IOException
	 */
	private BufferedImage resizeImage(BufferedImage originalImage, int targetWidth, int targetHeight) throws IOException 
	{
		//syntax for accessing BufferedImage and resizing it
		BufferedImage resizedImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_RGB);
		// TYPE_INT_RGB has no alpha, so transparent source pixels end up black in the 115x175
		// result.
		Graphics2D graphics2D = resizedImage.createGraphics();
		graphics2D.drawImage(originalImage, 0, 0, targetWidth, targetHeight, null);
		graphics2D.dispose();
		return resizedImage;
	}

	/**
	 * playSound is responsable for gathering and playing music file upon the completion of a
	 * win or lose cycle in gameplay 
	 * @param result
	 */
	public void playSound(boolean result)
	{
		//access files through correct finder
		ResourceFinder finder = ResourceFinder.createInstance(new Marker());
		
		//Set win or loss based on outcome boolean
		InputStream is;
		// true plays the win clip and false the loss clip. Ties also pass false.
		if(result)
		{
			//win
			//set audio clip path toward winning sound
			is = finder.findInputStream("coins1.wav");
		}
		else
			//loss
			//set audio clip path toward losing sound
			is = finder.findInputStream("womp-womp.wav");
		
		// A missing clip or an audio error is only printed. The round's outcome is already shown
		// either way.
		try {
			//initialize a new audio sprite and then handle tick
			//responsable for playing such sound clip
			AudioSprite as = new AudioSprite(is,0);
			as.handleTick(0);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
		
	}

	//Hides Hit and Stay Buttons.
	/**
	 * hideHitStayButtons manages hiding the hit and stay button when one outcome has been chosen by the user
	 * and a win or loss has been decided.
	 */
	public void hideHitStayButtons(){
		hitButton.setVisible(false);
		stayButton.setVisible(false);
		
	}

	//Display Outcome and Play Again Text Areas.
	public void showOutcomePlayAgain(){
		outcome.setVisible(true);
		playAgain.setVisible(true);
	}
}
