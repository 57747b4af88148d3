/*
 * Drives the engine by hand with a fake clock and synthetic AWT events fed straight into an
 * InputListener, so each test sets exactly how many milliseconds a step covers. The engine's state
 * is static and shared, so setUp rebuilds it before every test.
 */
package com.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.game.engine.GameEngine;
import com.telrilor.Fighter;
import com.telrilor.Monster;
import com.telrilor.Player;
import com.telrilor.Projectile;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Needs a display (Xvfb where there is none): GameEngine asks the mouse for its buttons.
class GameTest {
	InputListener input = new InputListener();
	long time = 10_000;
	
	@BeforeEach
	void setUp() {
		new GameEngine();
		// Projectile reads this size to find the field edge.
		GameEngine.canvas.setSize(480, 270);
		GameEngine.gameObjects.clear();
		GameEngine.keysDown.clear();
		Arrays.fill(GameEngine.mouseDown, false);
		GameEngine.mouseLocation = null;
		// The first step's timeFix then equals just the milliseconds passed.
		GameEngine.currentTime = time;
		GameEngine.player = new Player();
		GameEngine.gameObjects.add(GameEngine.player);
	}
	
	void step(long milliseconds) {
		time += milliseconds;
		GameEngine.step(time);
	}
	
	void stepWhileAlive(Object object) {
		// Stops after 2000 steps of 10 ms, 20 seconds of game time, then fails if the object is
		// still listed.
		for (int i = 0; i < 2000 && GameEngine.gameObjects.contains(object); i++){
			step(10);
		}
		assertFalse(GameEngine.gameObjects.contains(object));
	}
	
	void key(int id, int code) {
		KeyEvent event = new KeyEvent(GameEngine.canvas, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED){
			input.keyPressed(event);
		}else{
			input.keyReleased(event);
		}
	}
	
	MouseEvent mouse(int id, int px, int py) {
		return new MouseEvent(GameEngine.canvas, id, 0, 0, px, py, 1, false, MouseEvent.BUTTON1);
	}
	
	@Test
	void playerWalksFiveUnitsASecondWhileAKeyIsHeld() {
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
		// A repeated press must not leave an extra entry, since keysDown is expected empty after
		// one release.
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D); // auto-repeat
		step(200);
		// One 200 ms step gives timeFix 0.2 and moves the player 2 units.
		assertEquals(2, GameEngine.player.x, 1e-9);
		
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_D);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_W);
		step(100);
		assertEquals(2, GameEngine.player.x, 1e-9);
		assertEquals(0.5, GameEngine.player.y, 1e-9);
		
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_W);
		step(100);
		assertTrue(GameEngine.keysDown.isEmpty());
		assertEquals(0.5, GameEngine.player.y, 1e-9);
	}
	
	@Test
	void heldButtonFiresAtTheMouseUntilTheTargetDiesOnItsTenthHit() {
		Fighter target = new Fighter(5, 1, 0.5);
		GameEngine.gameObjects.add(target);
		// At 30 pixels per unit, pixel (150, 30) is game location (5, 1), the target's position.
		input.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 150, 30));
		
		step(10);
		Projectile shot = (Projectile)GameEngine.gameObjects.get(2);
		assertSame(GameEngine.player, shot.parent);
		stepWhileAlive(shot);
		assertEquals(9, target.health, 1e-9);
		
		stepWhileAlive(target);
		assertEquals(0, target.health, 1e-9);
	}
	
	@Test
	void monsterBoltsThatMissVanishAtTheEdge() {
		// GameEngine.player stays set while the list holds only the monster, so its bolt has no
		// Fighter to hit.
		GameEngine.gameObjects.clear();
		GameEngine.player.y = 4.5;
		GameEngine.gameObjects.add(new Monster(14, 4.5));
		step(10);
		Projectile shot = (Projectile)GameEngine.gameObjects.get(1);
		step(100);
		assertTrue(shot.x < 14);
		
		stepWhileAlive(shot);
		// With 10 ms steps the bolt dies less than 0.2 units past the left edge.
		assertTrue(shot.x < 0 && shot.x > -0.2);
	}
	
	@Test
	void holdingTheButtonOutsideTheCanvasKeepsTheGameRunning() {
		input.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 150, 30));
		input.mouseExited(mouse(MouseEvent.MOUSE_EXITED, -5, 30));
		step(300);
		// Only the player is listed, so no shot was fired while the pointer was outside.
		assertEquals(1, GameEngine.gameObjects.size());
		
		input.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, -5, 30));
		assertFalse(GameEngine.mouseDown[MouseEvent.BUTTON1]);
	}
}
