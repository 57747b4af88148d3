package com.game;

import com.game.engine.GameEngine;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;

public class Client extends JFrame{
	
	public static void main(String args[]) {
		// Read when the graphics system starts, so it must be set before the first frame.
		System.setProperty("sun.java2d.opengl", "True");
		new Client();
	}
	
	public Client() {
		super("Game");
		
		GameEngine engine = new GameEngine();
		
		GameEngine.container = getContentPane();
		// The size goes on the content pane, not the frame, so pack() makes the frame 480x270
		// inside plus its borders.
		GameEngine.container.setPreferredSize(new Dimension(480, 270));
		pack();
		
		getContentPane().add(GameEngine.canvas);
		getContentPane().setBackground(Color.BLACK);
		
		setVisible(true);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		engine.init();
	}
}
