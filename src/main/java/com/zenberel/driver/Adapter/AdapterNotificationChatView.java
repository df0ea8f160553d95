/*
 * Shows a list of chat messages in a RecyclerView and picks one of two bubble layouts for each
 * message from its sender flag. getItemViewType maps each message's getSendBy() to a view type.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the holder with
 * the message text and a reformatted creation time. The list is held by reference, so later
 * changes to it appear only after the owner notifies the adapter.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelNotificationChatView;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterNotificationChatView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for messages whose getSendBy() is 1; onCreateViewHolder builds an ItemDriver from
     * item_chat_2 for it.
     */
    private final int ViewUserMes=1;
    /**
     * View type for every other sender value, which gets an ItemUser built from item_chat_1.
     */
    private final int ViewDriverMes=0;
    ArrayList<ModelNotificationChatView.Data> arrayList;

    public AdapterNotificationChatView(ArrayList<ModelNotificationChatView.Data> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount()
    {
        // Yields the list size, or 0 for an empty list; a null list throws here.
        return this.arrayList.size()>0 && arrayList.size() > 0 ? arrayList.size() : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        if (i == ViewDriverMes) {
            return new ItemUser(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_1, viewGroup, false));
        }
        return new ItemDriver(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_2, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        ModelNotificationChatView.Data data = (ModelNotificationChatView.Data) this.arrayList.get(i);
        // The creation time is parsed with this pattern and reformatted by Utility with the option
        // "2"; it is computed once and used by whichever holder branch runs.
        String ConvertDateFormat = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", data.getCreatedAt(), "2");
        if (viewHolder instanceof ItemUser) {
            ItemUser itemUser = (ItemUser) viewHolder;
            itemUser.txt_chat_user.setText(data.getMessage());
            itemUser.txt_chat_user_time.setText(ConvertDateFormat);
            // Returning here keeps the ItemDriver cast below from running on an ItemUser, which
            // would throw ClassCastException.
            return;
        }
        ItemDriver itemDriver = (ItemDriver) viewHolder;
        itemDriver.txt_chat_driver.setText(data.getMessage());
        itemDriver.txt_chat_driver_time.setText(ConvertDateFormat);
    }

    @Override
    public int getItemViewType(int i)
    {
        // Example: sendBy 1 gives type 1 and the item_chat_2 layout, while sendBy 0 or 2 gives
        // type 0 and item_chat_1.
        if (((ModelNotificationChatView.Data) this.arrayList.get(i)).getSendBy() == 1) {
            return ViewUserMes;
        }
        return ViewDriverMes;

    }

    public class ItemUser extends RecyclerView.ViewHolder {
        TextView txt_chat_user;
        TextView txt_chat_dispatcher_name;
        TextView txt_chat_user_time;


        ItemUser(View itemView) {
            super(itemView);
            this.txt_chat_user = itemView.findViewById(R.id.txt_chat_user);
            this.txt_chat_user_time = itemView.findViewById(R.id.txt_chat_user_time);
            this.txt_chat_dispatcher_name = itemView.findViewById(R.id.txt_chat_dispatcher_name);
        }
    }

    public class ItemDriver extends RecyclerView.ViewHolder {
        LinearLayout Linear_bg_chat_driver;
        TextView txt_chat_driver;
        TextView txt_chat_driver_time;

        public ItemDriver(View itemView) {
            super(itemView);
            this.txt_chat_driver = itemView.findViewById(R.id.txt_chat_driver);
            this.txt_chat_driver_time = itemView.findViewById(R.id.txt_chat_driver_time);
            this.Linear_bg_chat_driver = itemView.findViewById(R.id.Linear_bg_chat_driver);
        }
    }
}
