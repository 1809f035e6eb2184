/*
 * Opens a small window with three text labels about the game and its makers. The frame makes
 * itself visible in its constructor, so creating one is enough to display it.
 */
package gui;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutPage extends JFrame
{

	private static final long serialVersionUID = 1L;

	public AboutPage()
	{
		JPanel panel=new JPanel();
		
		JLabel label1 = new JLabel("JMU BlackJack is a version of the orginial made by JMU Students");
		JLabel label2 = new JLabel("Authors: Alex Example, Jordan Sample, Casey Placeholder");
		JLabel label3 = new JLabel("This software was soley written in Java");
		panel.add(label1);
		panel.add(label2);
		panel.add(label3);
		
		
		add(panel);
		
		
		setSize(460, 200);
		setBackground(Color.LIGHT_GRAY.brighter());
		setVisible(true);
		
	}
}
