/*
 * A circular enemy of radius 0.5 that shoots at GameEngine.player on a fixed interval and draws a
 * blue centre dot that turns red while it has been recently hit.
 */
package com.telrilor;

import com.game.engine.GameEngine;

import java.awt.Color;
import java.awt.Graphics2D;

public class Monster extends Fighter {

	public Monster(double x, double y) {
		super(x, y, 0.5);
		
		setColor(Color.WHITE);
	}
	
	public void update(){
		if (GameEngine.currentTime - actionTime > 500){
			actionTime = GameEngine.currentTime;
			// The aim gets a random offset in the range -0.25 up to but not including 0.25, added
			// to angleTo.
			GameEngine.gameObjects.add(new Projectile(this, x, y, 0.15, angleTo(GameEngine.player) + Math.random() * 0.5 - 0.25, 10, Color.BLUE));
		}
	}
	
	public void drawImage(Graphics2D g) {
		g.setColor(color);
		g.fillOval(0, 0, getScreenWidth(), getScreenHeight());
		
		g.setColor(Color.BLUE);
		if (GameEngine.currentTime - this.damageTimer <= 500){
			g.setColor(Color.RED);
		}
		// Width is used for both the position and the size because a circle's width equals its
		// height.
		g.fillOval(getScreenWidth() / 3, getScreenWidth() / 3, getScreenWidth() / 3, getScreenWidth() / 3);
	}

}
