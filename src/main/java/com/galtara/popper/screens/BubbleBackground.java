/*
 * Animated background of translucent circles in two layers that drift right at their own speeds.
 * Each layer keeps a pool of Bubble objects and a hand-made doubly linked list of live ones. spawn
 * moves a bubble from the pool to the list when it finds a free spot. draw moves and renders
 * bubbles, returns those past the right edge to the pool, and refills the list. Pool size plus
 * live count stays equal to capacity.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtara.popper.Assets;
import com.galtara.ui.MathUtils;

import java.util.LinkedList;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public final class BubbleBackground
{
	/**
	 * A single bubble
	 */
	private static final class Bubble
	{
		float x, y;
		float radius;
	}

	/**
	 * Linked list node
	 */
	private static final class Node
	{
		Bubble bubble;
		Node prev;
		Node next;
	}

	/**
	 * A layer of bubbles sharing a size range and a speed
	 */
	private static final class BubbleColumn
	{
		LinkedList<Bubble> pool;

		int count = 0;
		Node head;
		Node tail;

		float minRadius;
		float maxRadius;
		float speed;
		int capacity;
		TextureRegion texture;

		/**
		 * Initialize the column
		 */
		public BubbleColumn(int capacity, float minRadius, float maxRadius, float speed)
		{
			this.minRadius = minRadius;
			this.maxRadius = maxRadius;
			this.capacity = capacity;
			this.speed = speed;

			// Initialize the pool
			pool = new LinkedList<Bubble>();
			for (int i = 0; i < capacity; ++i)
			{
				pool.add(new Bubble());
			}

			// Initialize the bubble list
			for (int i = 0; i < capacity; ++i)
			{
				spawn(BubbleBackground.SCREEN_WIDTH);
			}

			// Init the bubble texture
			texture = Assets.atlas.findRegion("circle");
		}

		/**
		 * Spawn a new bubble
		 */
		final void spawn(float maxX)
		{
			// The pool always holds capacity minus count bubbles, and callers never ask for more
			// spawns than that, so pop always finds one.
			Bubble r = pool.pop();

			boolean revert = false;
			int attempts = 0;
			// Up to ten random placements are tried. One is kept when the sum of both radii plus a
			// 5-unit gap clears every live bubble, e.g. radii 100 and 150 need positions at least
			// 255 apart.
			while (!revert && attempts < 10)
			{
				revert = true;
				attempts++;
				r.x = MathUtils.randomBetween(-BubbleBackground.SCREEN_WIDTH, maxX);
				r.y = MathUtils.randomBetween(0, BubbleBackground.SCREEN_WIDTH * 5 / 3);
				r.radius = MathUtils.randomBetween(minRadius, maxRadius);

				Node curr = head;
				while (curr != null)
				{
					Bubble c = curr.bubble;

					float dx = r.x - c.x;
					float dy = r.y - c.y;
					float dr = r.radius + c.radius + 5;

					if (dx * dx + dy * dy < dr * dr)
					{
						revert = false;
						break;
					}

					curr = curr.next;
				}
			}

			if (revert)
			{
				Node node = new Node();
				node.bubble = r;

				if (tail != null)
				{
					tail.next = node;
					node.prev = tail;
					tail = node;
				}
				else
				{
					tail = node;
					head = node;
				}

				count++;
			}
			else
			{
				// After ten overlapping tries the bubble goes back to the pool, so the layer may
				// stay below capacity until a later frame refills it.
				pool.add(r);
			}
		}
	}

	private static final float SCREEN_WIDTH = 480;

	Array<BubbleColumn> columns = new Array<BubbleColumn>();

	public BubbleBackground()
	{
		// Layers are drawn in this order, so the faster layer of smaller bubbles (radius 70 to
		// 100, speed 20) lies over the slow large one.
		columns.add(new BubbleColumn(10, 100, 200, 10));
		columns.add(new BubbleColumn(20, 70, 100, 20));
	}

	/**
	 * Draw the background bubbles
	 */
	public final void draw(SpriteBatch c)
	{
		for (BubbleColumn column : columns)
		{
			c.setColor(1, 1, 1, .15f);

			// Distance moved this frame, e.g. speed 20 at 0.05 s per frame gives 1 unit.
			float delta = Gdx.graphics.getDeltaTime() * column.speed;
			c.begin();

			// Draw all bubbles with the same color
			Node curr = column.head;

			while (curr != null)
			{
				Bubble b = curr.bubble;

				b.x += delta;

				// Don't draw if out of screen
				if (b.x + b.radius * 2 >= 0 && b.x <= SCREEN_WIDTH)
				{
					c.draw(column.texture, b.x, b.y, b.radius * 2, b.radius * 2);
				}

				curr = curr.next;
			}

			c.end();

			// Normal color
			c.setColor(1, 1, 1, 1);
			curr = column.head;

			while (curr != null)
			{
				Bubble b = curr.bubble;

				// Check the edges
				if (b.x > SCREEN_WIDTH)
				{
					// Remove the bubble
					if (curr.prev != null)
					{
						curr.prev.next = curr.next;
					}
					else
					{
						column.head = curr.next;
					}

					if (curr.next != null)
					{
						curr.next.prev = curr.prev;
					}
					else
					{
						column.tail = curr.prev;
					}

					curr.bubble = null;
					column.count--;
					column.pool.add(b);
				}

				// Unlinking leaves curr.next untouched, so the walk continues past a removed node.
				curr = curr.next;
			}

			// Refills every freed slot. New bubbles get x between -480 and -50 and move into view
			// by drifting right.
			int spawnCount = column.capacity - column.count;

			for (int i = 0; i < spawnCount; ++i)
			{
				column.spawn(-50);
			}
		}
	}
}
