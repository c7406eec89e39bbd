/*
 * Shows a list of attachments, each row with its file name and an icon chosen from the name's
 * extension, and starts a download when a row is tapped. The activity passed in is the context for
 * loading drawables and for both download calls. The user id and login type are forwarded only on
 * the download path for entries that carry an attachment id.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ViewAttachmentAdapter extends RecyclerView.Adapter<ViewAttachmentAdapter.ViewHolder> {

    ViewAttachmentActivity viewAttachmentActivity;
    List<ViewAttachmentResponse.ParametersBean> parameters;
    String user_id,logintype;
    /**
     * Holds the extension of the row most recently bound; each bind overwrites it and reads it
     * only within that bind.
     */
    String extension;

    public ViewAttachmentAdapter(ViewAttachmentActivity viewAttachmentActivity, List<ViewAttachmentResponse.ParametersBean> parameters, String user_id, String logintype) {
        this.viewAttachmentActivity=viewAttachmentActivity;
        // The list reference is stored as given, so getItemCount and every bind read the caller's
        // list.
        this.parameters=parameters;
        this.user_id=user_id;
        this.logintype=logintype;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_attachment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.PdfNameTv.setText(parameters.get(position).getFile_name());
        // File names without a dot have no extension and get the default icon
        int dotIndex = parameters.get(position).getFile_name().lastIndexOf(".");
        // Takes the text from the last dot on, dot included: "notes.final.pdf" gives ".pdf", and
        // "readme" (lastIndexOf -1) gives "", which falls to the default icon.
        extension = dotIndex >= 0 ? parameters.get(position).getFile_name().substring(dotIndex) : "";
        // The dot is stripped before comparing, and the match is case-sensitive, so "PDF" or
        // ".jpeg" get the default icon; "xls" shares the generic file icon.
        if (extension.replace(".","").equals("pdf")){
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity,R.drawable.online_attach_pdf));
        }
        else if (extension.replace(".","").equals("jpg")){
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity,R.drawable.online_attach_photo));
        }
        else if (extension.replace(".","").equals("doc")){
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity,R.drawable.online_attach_word));
        }
        else if (extension.replace(".","").equals("xls")){
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity,R.drawable.online_attach_file));
        }
        else if (extension.replace(".","").equals("ppt")){
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity,R.drawable.online_attach_ppt));
        }
        else
        {
            holder.typeImg.setImageDrawable(ContextCompat.getDrawable(viewAttachmentActivity,R.drawable.cloudcomputing));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty attach id picks the plain download with the URL alone; any other id
                // also sends the id, user id and login type. The attach id must be non-null for
                // equals to be called.
                if (parameters.get(position).getAttach_id().equals("")){
                    new MyFunctions().downloadFile(viewAttachmentActivity,parameters.get(position).getAttachment_url());

                }else {
                    new MyFunctions().downloadOnlineAttachmentFile(viewAttachmentActivity,parameters.get(position).getAttachment_url(),parameters.get(position).getAttach_id(),user_id,logintype);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Caches the row's views once per holder so each bind reuses them instead of searching the
     * layout again.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        ImageView typeImg,ivDownload;
        TextView PdfNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            typeImg=itemView.findViewById(R.id.typeImg);
            ivDownload=itemView.findViewById(R.id.ivDownload);
            PdfNameTv=itemView.findViewById(R.id.PdfNameTv);
        }
    }
}
