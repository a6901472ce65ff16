/*
 * An ArrayAdapter that pairs each name with the image resource at the same index and draws both in
 * a maincustom row. The superclass takes its count from name, so image must be at least as long as
 * name, or getView throws for the extra positions.
 */
package com.calvenex.topbhojpurivideosong;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MainAdapter extends ArrayAdapter<String> {


    private Activity activity;
    private int[] image;
    private String[] name;

    /**
     * name and image are parallel arrays that share indexes; only name is passed to the
     * superclass.
     */
    public MainAdapter(Activity activity, String[] name, int[] image){

        super(activity, R.layout.maincustom,name);
        this.activity = activity;
        this.name = name;
        this.image = image;

    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.maincustom,null);

        ImageView imageView = view.findViewById(R.id.profil);
        TextView textView = view.findViewById(R.id.textView);



        // Both arrays use the same index; for example, position 2 shows image[2] beside name[2].
        imageView.setImageResource(image[position]);
        textView.setText(name[position]);


        return view;
    }
}
