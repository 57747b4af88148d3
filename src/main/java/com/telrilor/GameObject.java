/*
 * Models a game entity as either a rectangle or a circle, with a radius of -1 marking a rectangle,
 * and handles its drawing, hit tests and removal from the shared GameEngine.gameObjects list.
 * Sizes are in game units and are multiplied by the canvas tile size to get pixels. getImage
 * builds a translucent image and calls drawImage, which subclasses override to change the look.
 */
package com.telrilor;

import com.game.Location;
import com.game.engine.GameEngine;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

public class GameObject extends Location{
	/**
	 * A radius of -1 marks a rectangle, and any other value is the radius of a circle.
	 */
	public double width = 0.5, height = 0.5, radius = -1;
	public long actionTime = 0;
	public GameObject parent;
	/**
	 * A circle's x and y are its centre, so these offsets shift drawing back by the radius to
	 * reach its top-left corner.
	 */
	double marginLeft = 0, marginTop = 0;
	Color color = new Color(0, 100, 0);
	
	public GameObject(double x, double y, double radius) {
		super(x, y);
		this.radius = radius;
		width = 2 * radius;
		height = 2 * radius;

		marginLeft = -radius;
		marginTop = -radius;
	}
	public GameObject(double x, double y) {
		super(x, y);
	}
	public GameObject(double x, double y, double width, double height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}
	
	public void update() {}
	public double getWidth() {
		return width;
	}
	public double getHeight() {
		return height;
	}
	public double getMarginLeft() {
		return marginLeft;
	}
	public double getMarginTop() {
		return marginTop;
	}
	
	public int getScreenWidth() {
		return (int)(width * GameEngine.canvas.getTileSize());
	}
	public int getScreenHeight() {
		return (int)(height * GameEngine.canvas.getTileSize());
	}
	
	public BufferedImage getImage() {
		BufferedImage image = GraphicsEnvironment
	            .getLocalGraphicsEnvironment()
	            .getDefaultScreenDevice()
	            .getDefaultConfiguration()
	            .createCompatibleImage(getScreenWidth() + 1, getScreenHeight() + 1, Transparency.TRANSLUCENT);
        
		Graphics2D g = (Graphics2D) image.getGraphics();
		g.setColor(Color.BLACK);
		drawImage(g);
		g.dispose();
		return image;
	}
	
	public void setColor(Color c){
		color = c;
	}
	
	public void drawImage(Graphics2D g) {
		g.setColor(color);
		
		// Fighters show a brighter colour for 500 time units after an accepted hit.
		if (this instanceof Fighter && GameEngine.currentTime - ((Fighter)this).damageTimer <= 500){
			g.setColor(color.brighter());
		}
		
		if (radius == -1){
			g.fillRect(0, 0, getScreenWidth(), getScreenHeight());
		}else{
			g.fillOval(0, 0, getScreenWidth(), getScreenHeight());
		}
	}
	
	
	public boolean intersects(GameObject b) {
		if (radius != -1 && b.radius != -1){//two circles
			return distanceTo(b) < radius + b.radius;
		}else if (radius != -1 && b.radius == -1){//this is a circle
			return rectangleIntersectsCircle(b, this);
		}else if (radius == -1 && b.radius != -1){//b is a circle
			return rectangleIntersectsCircle(this, b);
		}
		// Rectangles use x and y as their top-left corner, and edges that only touch count as
		// intersecting.
		return getX() <= b.getX() + b.getWidth() && b.getX() <= getX() + getWidth() && getY() <= b.getY() + b.getHeight() && b.getY() <= getY() + getHeight(); 
	}
	
	public boolean contains(Location l) {
		if (radius == -1){
			double lx = l.getX();
			double ly = l.getY();
			// The strict comparisons leave points that lie exactly on the border outside.
			return ly > y && lx > x && ly < y + height && lx < x + width;
		}else{
			return distanceTo(l) < radius;
		}
	}
	
	public static boolean rectangleIntersectsCircle(GameObject r, GameObject c){
		// Example: a 2 by 2 rectangle at 0,0 and a circle of radius 1.5 at 3,3 give cx 2, which is
		// within xDist 2.5. cy is also 2, within 2.5. Neither is within the half size of 1, so the
		// corner test runs: offsets of 1 and 1 give 2, which is at most 2.25, so the result is
		// true.
		double cx = Math.abs(c.x - r.x - r.width / 2);
		double xDist = r.width / 2 + c.radius;
	    if (cx > xDist)
	    {
	        return false;
	    }
	    double cy = Math.abs(c.y - r.y - r.height / 2);
	    double yDist = r.height / 2 + c.radius;
	    if (cy > yDist)
	    {
	        return false;
	    }
	    if (cx <= r.width / 2 || cy <= r.height / 2)
	    {
	        return true;
	    }
	 
	    double xCornerDist = cx - r.width / 2;
	    double yCornerDist = cy - r.height / 2;
	    return xCornerDist * xCornerDist + yCornerDist * yCornerDist <= c.radius * c.radius;
	}
	
	public void die() {
		// The slot is set to null rather than removed, so the list size and the indices of other
		// objects stay the same. The object must be in the list, because indexOf otherwise returns
		// -1 and set then throws.
		GameEngine.gameObjects.set(GameEngine.gameObjects.indexOf(this), null);
	}
}
