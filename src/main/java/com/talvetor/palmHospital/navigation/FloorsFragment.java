/*
 * Draws one graph image from the plan and turns taps on it into area navigation. newInstance
 * stores the graph index and screen sizes as arguments. onCreateView loads the plan, then sizes
 * and fills the image, and keeps width and height for onTouch. onTouch scales the lift-off point
 * to fractions of the image and checks them against each block of this graph.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvetor.palmHospital.navigation.entry.ScreenInfo;

import java.io.IOException;

/** One graph of the plan; a tap inside one of its blocks opens that area's buildings. */
public class FloorsFragment extends Fragment implements View.OnTouchListener {
	private PlanEntity plan;
	private int graphIndex;
	private int width;
	private int height;

	public static FloorsFragment newInstance(int graphIndex, ScreenInfo screenInfo) {
		Bundle args = new Bundle();
		args.putSerializable("gragh_index", graphIndex);
		args.putSerializable("screen_info", screenInfo);
		FloorsFragment fragment = new FloorsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		plan = PlanLoader.load(getActivity());
		graphIndex = getArguments().getInt("gragh_index");
		ScreenInfo screenInfo = (ScreenInfo) getArguments().getSerializable("screen_info");
		width = screenInfo.getScreenWidth();
		// Example: a 1920-high screen with a 60 number line and a 144 action bar leaves 1716 for
		// the graph.
		height = screenInfo.getScreenHeight() - screenInfo.getNumberLineHeight()
				- screenInfo.getActionBarHeight();
		ImageView image = new ImageView(getActivity());
		image.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		try {
			image.setImageDrawable(Drawable.createFromStream(
					getActivity().getAssets().open(plan.graphs.get(graphIndex)), null));
		} catch (IOException e) {
			// A graph asset that can't be opened stops the screen instead of showing an empty
			// image.
			throw new IllegalStateException(e);
		}
		image.setOnTouchListener(this);
		return image;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			for (PlanEntity.Block block : plan.blocks) {
				// Example: lifting at (100, 200) in a 1000 by 2000 view tests (0.1, 0.1), which a
				// block rect of 0, 0, 0.5, 0.5 contains.
				RectF rect = new RectF(block.rect[0], block.rect[1], block.rect[2], block.rect[3]);
				if (block.graph == graphIndex && rect.contains(event.getX() / width, event.getY() / height)) {
					startActivity(new Intent(getActivity(), AreaFloorsNavigationActivity.class)
							.putExtra("blockName", block.name).putExtra("plan-building", block.buildings));
					// Only the first matching block in plan order opens.
					break;
				}
			}
		}
		// Returning true for the down event too is what keeps the later up event coming to this
		// listener.
		return true;
	}
}
