package com.game.engine;

import com.game.InputListener;
import com.game.Location;
import com.telrilor.Fighter;
import com.telrilor.GameObject;
import com.telrilor.Monster;
import com.telrilor.Player;

import java.awt.Container;
import java.awt.MouseInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameEngine {
	public static Container container;
	public static GameCanvas canvas;
	public static Player player;
	
	/**
	 * In game units; null while the pointer is outside the canvas.
	 */
	public static Location mouseLocation;
	public static boolean[] mouseDown = new boolean[MouseInfo.getNumberOfButtons() + 1];
	// Written by the event thread and read by the loop.
	public static List<Integer> keysDown = new CopyOnWriteArrayList<Integer>();
	
	/**
	 * The time of this step in milliseconds, and the seconds since the step before it.
	 */
	public static long currentTime = System.currentTimeMillis();
	public static double timeFix = 0;
	
	public static List<GameObject> gameObjects = new ArrayList<GameObject>();
	
	public GameEngine() {
		canvas = new GameCanvas();
	}
	
	public void init() {
		InputListener listener = new InputListener();
		canvas.addMouseListener(listener);
		canvas.addMouseMotionListener(listener);
		canvas.addKeyListener(listener);
		canvas.requestFocus();
		
		player = new Player();
		gameObjects.add(player);
		gameObjects.add(new Monster(14, 2));
		gameObjects.add(new Monster(14, 4.5));
		gameObjects.add(new Monster(14, 7));
		
		canvas.createBufferStrategy(2);
		while (true){
			step(System.currentTimeMillis());
			canvas.draw();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
	
	public static void step(long time) {
		timeFix = (time - currentTime) / 1000.0;
		currentTime = time;
		
		// By index, so shots added during an update are taken in the same step; dead objects are null.
		for (int i = 0; i < gameObjects.size(); i++){
			GameObject object = gameObjects.get(i);
			if (object != null){
				object.update();
			}
			if (object instanceof Fighter){
				((Fighter)object).updateCombat();
			}
		}
	}
}
