/*
 * Feeds AWT mouse and key events into shared static state on GameEngine, which other code polls
 * during updates instead of reacting to the events directly. Each mouse event converts the screen
 * point to game coordinates through the canvas and stores it in mouseLocation, and leaving the
 * component sets it to null. Button state is kept per button number and held keys are kept in
 * keysDown.
 */
package com.game;

import com.game.engine.GameEngine;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class InputListener implements MouseListener, MouseMotionListener, KeyListener{
	public void mouseClicked(MouseEvent event) {
		GameEngine.mouseLocation = GameEngine.canvas.getGameLocation(new Location(event.getPoint()));
	}

	public void mousePressed(MouseEvent event) {
		GameEngine.mouseLocation = GameEngine.canvas.getGameLocation(new Location(event.getPoint()));
		// Indexed by the AWT button number, so BUTTON1 is the left button that Player checks
		// before firing.
		GameEngine.mouseDown[event.getButton()] = true;
	}

	public void mouseReleased(MouseEvent event) {
		GameEngine.mouseLocation = GameEngine.canvas.getGameLocation(new Location(event.getPoint()));
		GameEngine.mouseDown[event.getButton()] = false;
	}

	public void mouseEntered(MouseEvent event) {
		GameEngine.mouseLocation = GameEngine.canvas.getGameLocation(new Location(event.getPoint()));
	}

	public void mouseExited(MouseEvent event) {
		// Null means the pointer is outside the component, which stops Player from firing.
		GameEngine.mouseLocation = null;
	}

	public void mouseDragged(MouseEvent event) {
		GameEngine.mouseLocation = GameEngine.canvas.getGameLocation(new Location(event.getPoint()));
	}
	public void mouseMoved(MouseEvent event) {
		GameEngine.mouseLocation = GameEngine.canvas.getGameLocation(new Location(event.getPoint()));
	}
	public void keyTyped(KeyEvent event) {
		
	}
	public void keyPressed(KeyEvent event) {
		int keyCode = event.getKeyCode();

		// Auto-repeat sends keyPressed again and again while a key is held, and this check keeps a
		// single entry per key.
		if (!GameEngine.keysDown.contains(keyCode)){
			GameEngine.keysDown.add(keyCode);
		}
	}
	public void keyReleased(KeyEvent event) {
		// Boxed as Integer so that, if keysDown is a List, remove matches the value instead of
		// treating the key code as an index.
		Integer keyCode = event.getKeyCode();

		if (GameEngine.keysDown.contains(keyCode)){
			GameEngine.keysDown.remove(keyCode);
		}
	}
}
