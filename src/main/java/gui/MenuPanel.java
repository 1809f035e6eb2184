/*
 * Shows the title screen: a heading and a Play button placed at fixed coordinates, as the null
 * layout requires. Play advances the shared card-layout container to its next card, which is the
 * game screen because the cards were added menu first.
 */
package gui;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MenuPanel extends JPanel
{

	public static final int WIDTH=800;
	public static final int HEIGHT=500;
	
	protected static final String PLAY="Play";
	protected static final String ABOUT="About";
	
	private static final long serialVersionUID = 1L;

	
	private JButton playButton;
	private JLabel title;
	
	private JPanel contentPane;
	
	public MenuPanel(JPanel panel)
	{
		super(null, true);
		contentPane=panel;
		setBounds(0,0,WIDTH,HEIGHT);
		
		playButton = new JButton(PLAY);
		playButton.setBounds(430,325,100,50);
		playButton.addActionListener(
				new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						// The cast holds only because the container passed in was built with a
						// CardLayout. Any other layout would throw a ClassCastException here.
						CardLayout cardLayout = (CardLayout) contentPane.getLayout();
						cardLayout.next(contentPane);						
					}
					});
		title =new JLabel("JMU BlackJack");
		title.setBounds(400,250,300,50);
		title.setFont(new Font("Arial", Font.BOLD, 24));
		setBackground(Color.LIGHT_GRAY);
		add(playButton);
		add(title);
		
	}
	}
