package com.alvevia.onglu.luckynumber.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alvevia.onglu.luckynumber.R;

import java.util.ArrayList;

/**
 * One die face per value of the list, for the dice grid. The list is held, not copied, so a
 * refill of it shows after notifyDataSetChanged.
 */
public class DiceAdapter extends BaseAdapter {
    // Values 0 to 5 stand for faces 1 to 6.
    private static final int[] FACES = {
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6
    };

    private ArrayList<Integer> dices;

    public DiceAdapter(ArrayList<Integer> dices) {
        this.dices = dices;
    }

    @Override
    public int getCount() {
        return dices.size();
    }

    @Override
    public Object getItem(int position) {
        return dices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow values across a refill.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // The view is reused only when it is an ImageView, and its bounds and scale are set once,
        // on creation.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(parent.getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        int value = dices.get(position);
        // Each value must be 0 to 5, or FACES throws ArrayIndexOutOfBoundsException.
        imageView.setImageResource(FACES[value]);
        // The description is the face number, so value 2 reads "3".
        imageView.setContentDescription(String.valueOf(value + 1));
        return imageView;
    }
}
