package com.valravio.lineforce;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reads what a stage shows: its actors, the images of given regions, and the texts drawn. */
final class Escena {

	private Escena() {
	}

	/**
	 * Depth first: each group comes before its children, so get(0) is the first such actor in
	 * stage order.
	 */
	static List<Actor> actors(Stage stage) {
		List<Actor> all = new ArrayList<>();
		collect(stage.getRoot(), all);
		return all;
	}

	private static void collect(Group group, List<Actor> all) {
		for (Actor actor : group.getChildren()) {
			all.add(actor);
			if (actor instanceof Group)
				collect((Group) actor, all);
		}
	}

	static <T> List<T> of(Stage stage, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Actor actor : actors(stage))
			if (type.isInstance(actor))
				found.add(type.cast(actor));
		return found;
	}

	/**
	 * Regions are matched by identity, not content, so an image showing a copy of the region is
	 * not found.
	 */
	static List<Image> images(Stage stage, TextureRegion region) {
		List<Image> found = new ArrayList<>();
		for (Image image : of(stage, Image.class))
			if (image.getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) image.getDrawable()).getRegion() == region)
				found.add(image);
		return found;
	}

	/** Whether an image shows a frame of the animation. */
	static boolean shows(Stage stage, Animation<?> animation) {
		// Any frame counts, since an image shows only one frame at a time.
		for (Object frame : animation.getKeyFrames())
			if (!images(stage, (TextureRegion) frame).isEmpty())
				return true;
		return false;
	}

	/** The text that a text actor draws (its private fontText), or null for other actors. */
	static String text(Actor actor) {
		try {
			// getDeclaredField looks only at the actor's own class, so a subclass of a text actor
			// gives null here.
			Field field = actor.getClass().getDeclaredField("fontText");
			field.setAccessible(true);
			return (String) field.get(actor);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IllegalAccessException e) {
			// Cannot happen after setAccessible; failing the test keeps it from being hidden.
			throw new AssertionError(e);
		}
	}

	static List<String> texts(Stage stage) {
		List<String> found = new ArrayList<>();
		for (Actor actor : actors(stage))
			if (text(actor) != null)
				found.add(text(actor));
		return found;
	}

	/**
	 * A prefix match, so the numbers that follow may vary: "Boss " matches any boss percentage.
	 */
	static boolean showsText(Stage stage, String prefix) {
		for (String text : texts(stage))
			if (text.startsWith(prefix))
				return true;
		return false;
	}

	/** The centre of an actor as drawn, in stage coordinates (scale and origin applied). */
	static Vector2 center(Actor actor) {
		// localToStageCoordinates applies the actor's and its parents' scale and origin.
		return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
	}
}
