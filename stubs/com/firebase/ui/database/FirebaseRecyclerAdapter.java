// Stand-in for FirebaseUI's FirebaseRecyclerAdapter (com.firebaseui:firebase-ui-database, old API): the
// served AARs need the pre-AndroidX support library and the Firebase client, so neither can be used here.
// Rows are the children of the reference (see the DatabaseReference stand-in), read when it is built. As
// FirebaseUI's, it listens to the reference from then on, until cleanup().
package com.firebase.ui.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;

import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final int modelLayout;
    private final Class<VH> viewHolderClass;
    private final List<T> rows;
    private final DatabaseReference ref;

    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, DatabaseReference ref) {
        this.modelLayout = modelLayout;
        this.viewHolderClass = viewHolderClass;
        this.rows = ref.getChildren(modelClass);
        this.ref = ref;
        ref.listeners.add(this);
    }

    /** Stops listening to the reference. */
    public void cleanup() {
        ref.listeners.remove(this);
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(modelLayout, parent, false);
        try {
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + viewHolderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        populateViewHolder(viewHolder, rows.get(position), position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
