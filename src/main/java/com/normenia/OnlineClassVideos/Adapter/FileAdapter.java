/*
 * Lists attached files with a remove icon on each row. Four caller-owned lists run in parallel by
 * index: display entries, Base64 contents, extensions and names. fileList sets the row count and
 * text, and removing a row deletes that index from all four so they stay aligned.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    ArrayList<String> fileList;
    ArrayList<String> fileBase64;
    ArrayList<String> fileExtensions;
    ArrayList<String> fileName;
    Context applicationContext;
    Activity activity;

    /**
     * The lists are stored by reference, so removals here change the caller's data. All four must
     * be the same length, or a removal can throw.
     */
    public FileAdapter(Context applicationContext, ArrayList<String> fileList, ArrayList<String> fileBase64, ArrayList<String> fileExtensions, ArrayList<String> FileName) {
        this.applicationContext = applicationContext;
        this.fileList = fileList;
        this.fileBase64 = fileBase64;
        this.fileExtensions = fileExtensions;
        fileName = FileName;

    }

    @Override
    public FileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_files_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row shows the entry from the first list, fileList.
        holder.FileTv.setText(fileList.get(position));
        holder.RemoveAttachmentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing index 2 from lists of five leaves four entries in each, and every later
                // entry shifts down by one.
                fileList.remove(position);
                fileExtensions.remove(position);
                fileBase64.remove(position);
                fileName.remove(position);
                notifyItemRemoved(position);
                // Rebinding the rows from the removed index onward gives their click listeners the
                // shifted positions.
                notifyItemRangeChanged(position, fileList.size());
                // Logs the entries that remain after each removal.
                Log.d("onClick", fileList.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView FileTv;
        ImageView RemoveAttachmentImg;


        public ViewHolder(View itemView) {
            super(itemView);
            FileTv = itemView.findViewById(R.id.FileTv);
            RemoveAttachmentImg = itemView.findViewById(R.id.RemoveAttachmentImg);


        }
    }
}
