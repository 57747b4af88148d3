/*
 * Adds health and a hit cooldown to a game object: damage lowers health, and updateCombat removes
 * the fighter once health is zero or below.
 */
package com.telrilor;

import com.game.engine.GameEngine;

public class Fighter extends GameObject{
	public double health = 10;
	public double damage = 1;
	public long damageTimer = 0;
	
	public Fighter(double x, double y, double radius) {
		super(x, y, radius);
	}
	
	public Fighter(double x, double y) {
		super(x, y);
	}
	
	public Fighter(double x, double y, double width, double height) {
		super(x, y, width, height);
	}
	
	public void update() {
		
	}
	
	public void updateCombat() {
		if (health <= 0){
			die();
		}
	}
	
	public void damage(double amount) {
		// Hits within 500 time units of the last accepted hit are ignored, so a hit at 1000 blocks
		// further hits until 1501. The same window drives the damage flash when drawing.
		if (GameEngine.currentTime - this.damageTimer > 500){
			this.damageTimer = GameEngine.currentTime;
			this.health -= amount;
		}
	}
}
