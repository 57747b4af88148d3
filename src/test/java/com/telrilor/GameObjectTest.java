/*
 * Checks GameObject's overlap and point tests for circles and four-argument rectangles.
 */
package com.telrilor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.game.Location;

import org.junit.jupiter.api.Test;

class GameObjectTest {
	@Test
	void collisionRules() {
		GameObject circle = new GameObject(0, 0, 0.5);
		assertTrue(circle.intersects(new GameObject(0.9, 0, 0.5)));
		// Centers 1.0 apart with radii summing to 1.0 do not intersect, so circles must strictly
		// overlap.
		assertFalse(circle.intersects(new GameObject(1.0, 0, 0.5)));
		
		GameObject rectangle = new GameObject(0, 0, 2, 2);
		GameObject touching = new GameObject(2, 2, 2, 2);
		// Rectangles sharing only the corner (2, 2) do intersect.
		assertTrue(rectangle.intersects(touching));
		assertTrue(touching.intersects(rectangle));
		assertFalse(rectangle.intersects(new GameObject(2.1, 0, 2, 2)));
		
		GameObject overSide = new GameObject(1, -0.3, 0.5);
		// The corner (2, 2) is about 0.42 from (2.3, 2.3) but 0.57 from (2.4, 2.4), against radius
		// 0.5.
		GameObject nearCorner = new GameObject(2.3, 2.3, 0.5);
		GameObject pastCorner = new GameObject(2.4, 2.4, 0.5);
		for (GameObject c : new GameObject[]{overSide, nearCorner}){
			assertTrue(c.intersects(rectangle));
			assertTrue(rectangle.intersects(c));
		}
		assertFalse(pastCorner.intersects(rectangle));
		assertFalse(rectangle.intersects(pastCorner));
		
		assertTrue(rectangle.contains(new Location(1, 1)));
		// For contains, a point on the right edge is outside.
		assertFalse(rectangle.contains(new Location(2, 1)));
		assertTrue(circle.contains(new Location(0.3, 0)));
		assertFalse(circle.contains(new Location(0.6, 0)));
	}
}
