/*
 * The player-controlled fighter, moved by held W, A, S and D keys read from GameEngine.keysDown,
 * fires red projectiles toward the mouse while the left button is held. It starts as a circle of
 * radius 0.5 at 1,1, and dying ends the program.
 */
package com.telrilor;

import com.game.Location;
import com.game.engine.GameEngine;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class Player extends Fighter {
	public double damage = 1;
	public double health = 10;
	
	public Player() {
		super(1, 1, 0.5);
	}
	
	public void update() {
		if (GameEngine.keysDown.contains(KeyEvent.VK_W)){
			// Speed is 5 units per second, so pressing two keys at once moves along the
			// diagonal faster.
			y -= 5 * GameEngine.timeFix;
		}
		if (GameEngine.keysDown.contains(KeyEvent.VK_S)){
			y += 5 * GameEngine.timeFix;
		}
		if (GameEngine.keysDown.contains(KeyEvent.VK_D)){
			x += 5 * GameEngine.timeFix;
		}
		if (GameEngine.keysDown.contains(KeyEvent.VK_A)){
			x -= 5 * GameEngine.timeFix;
		}
		
		Location mouse = GameEngine.mouseLocation;
		// Firing needs the pointer over the canvas, shown by a non-null location, and more than
		// 200 time units since the last shot.
		if (GameEngine.mouseDown[MouseEvent.BUTTON1] && mouse != null && GameEngine.currentTime - actionTime > 200){
			actionTime = GameEngine.currentTime;
			GameEngine.gameObjects.add(new Projectile(this, x, y, 0.15, angleTo(mouse), 10, Color.RED));
			
		}
	}
	public void die() {
		// Exits the JVM at once, so the player's slot in gameObjects is never set to null.
		System.exit(0);
	}
	
}
