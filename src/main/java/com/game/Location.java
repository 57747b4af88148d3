package com.game;

import java.awt.Point;

public class Location {
	public double x, y;
	
	public Location(double x, double y) {
		this.x = x;
		this.y = y;
	}
	public Location(Point point) {
		this(point.x, point.y);
	}
	
	public double getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	
	public double distanceTo(Location l) {
		return Math.hypot(l.x - x, l.y - y);
	}
	
	/**
	 * The angle in radians from this point to l: moving by its cosine and sine goes toward l.
	 */
	public double angleTo(Location l) {
		return Math.atan2(l.y - y, l.x - x);
	}
}
