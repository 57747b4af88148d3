/*
 * Moves a shot each step along a fixed angle, scaled by the seconds since the last step. It
 * damages the first Fighter other than its parent that it touches, by the parent's damage, then
 * dies. It also dies once it leaves the visible field.
 */
package com.telrilor;

import com.game.Location;
import com.game.engine.GameEngine;

import java.awt.Color;

public class Projectile extends GameObject{
	double angle, speed;
	
	public Projectile(GameObject parent, double x, double y, double radius, double angle, double speed, Color color) {
		super(x, y, radius);
		this.parent = parent;
		this.angle = angle;
		this.speed = speed;
		setColor(color);
	}
	
	public void update() {
		// speed is in game units per second, so a 10 ms step (timeFix 0.01) at speed 10 moves the
		// shot 0.1 units.
		x += Math.cos(angle) * speed * GameEngine.timeFix;
		y += Math.sin(angle) * speed * GameEngine.timeFix;
		
		for (GameObject object : GameEngine.gameObjects){
			if (object instanceof Fighter && object != parent && intersects(object)){
				((Fighter)object).damage(((Fighter)parent).damage);
				die();
				return;
			}
		}
		
		// The field size is in game units: a 480x270 canvas at 30 pixels per unit gives 16x9.
		Location field = GameEngine.canvas.getGameLocation(new Location(GameEngine.canvas.getWidth(), GameEngine.canvas.getHeight()));
		if (x < 0 || y < 0 || x > field.x || y > field.y){
			die();
		}
	}
}
