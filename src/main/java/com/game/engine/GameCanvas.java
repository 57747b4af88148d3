package com.game.engine;

import com.game.Location;
import com.telrilor.GameObject;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

public class GameCanvas extends Canvas{
	/**
	 * Pixels per game unit: the 480x270 window shows 16x9 units.
	 */
	public int getTileSize() {
		return 30;
	}
	
	public Location getGameLocation(Location l) {
		return new Location(l.x / getTileSize(), l.y / getTileSize());
	}
	
	/**
	 * Called from the game loop's own thread, so drawing never races the loop on gameObjects.
	 */
	public void draw() {
		BufferStrategy strategy = getBufferStrategy();
		Graphics g = strategy.getDrawGraphics();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		for (GameObject object : GameEngine.gameObjects){
			if (object != null){
				int left = (int)((object.x + object.getMarginLeft()) * getTileSize());
				int top = (int)((object.y + object.getMarginTop()) * getTileSize());
				g.drawImage(object.getImage(), left, top, null);
			}
		}
		g.dispose();
		strategy.show();
	}
}
