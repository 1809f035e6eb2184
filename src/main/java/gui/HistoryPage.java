package gui;

import blackjack.History;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * HistoryPage is responsible for showing the history of won plays in the game
 */
public class HistoryPage extends JFrame
{
	private static final long serialVersionUID = 1L;

	private History history;
	
	public HistoryPage(History history)
	{
		this.history=history;
		
		JTextArea area = new JTextArea();
		// The text is a snapshot taken here. Wins recorded later show only in a newly opened page.
		area.setText(history.toString());
		area.setEditable(false);
		
		add(area);
		// The frame is not shown here, so the caller must call setVisible.
		setSize(200,400);
		setBackground(Color.LIGHT_GRAY.brighter());

	
	}
}
