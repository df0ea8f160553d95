/*
 * Renders a chat thread as two kinds of bubbles, one for the other party and one for the driver,
 * using dialog-sized layouts when IsFromDialog is set. Only the first inner list of the nested
 * message list is shown. getItemViewType picks the bubble kind from each message's sender code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the text and a
 * formatted time. For dispatcher or restaurant chats the time comes from the server-time field,
 * and the other party's bubble also shows a sender name.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelChat;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.List;

public class AdapterChatUser extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
	 */
	private final int ViewUserMes = 1;
	private final int ViewDriverMes = 0;

	boolean IsFromDialog, IsFromDispatcher, IsFromRestaurant;
	private List<List<ModelChat.Data>> arrayList;

	public AdapterChatUser(List<List<ModelChat.Data>> arrayList, boolean IsFromDialog, boolean IsFromDispatcher, boolean IsFromRestaurant) {
		this.IsFromDispatcher = IsFromDispatcher;
		this.IsFromRestaurant = IsFromRestaurant;
		this.arrayList = arrayList;
		this.IsFromDialog = IsFromDialog;
	}

	@Override
	public int getItemCount() {
		// Returns zero when there is no inner list or the first inner list is empty; otherwise it
		// returns the size of the first inner list.
		if (arrayList.size() > 0) {
			if (arrayList.get(0).size() > 0) {
				return arrayList.get(0).size();
			} else {
				return 0;
			}
		} else {
			return 0;
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == ViewUserMes) {
			if (IsFromDialog)
				return new ItemUser(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_1_dialog, parent, false));
			else
				return new ItemUser(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_1, parent, false));
		} else {
			if (IsFromDialog)
				return new ItemDriver(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_2_dialog, parent, false));
			else
				return new ItemDriver(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_2, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ModelChat.Data modelChat = arrayList.get(0).get(position);
		// Dispatcher and restaurant chats read the server-time field and other chats read
		// created-at; both are parsed with the yyyy-MM-dd HH:mm:ss pattern.
		String Time = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", IsFromRestaurant || IsFromDispatcher ? modelChat.getCreated_at_server_time() : modelChat.getCreatedAt(), "2");
		if (holder instanceof ItemUser) {
			ItemUser mHolder = (ItemUser) holder;
			mHolder.txt_chat_user.setText(modelChat.getMessage());
			mHolder.txt_chat_user_time.setText(Time);
			// Dispatcher chats show the dispatcher's name and restaurant chats show the restaurant
			// admin user name.
			if (IsFromDispatcher || IsFromRestaurant) {
				mHolder.txt_chat_dispatcher_name.setVisibility(View.VISIBLE);
				mHolder.txt_chat_dispatcher_name.setText(IsFromDispatcher ? modelChat.getDispatcherName() : modelChat.getRestAdminUserName());
			}
		} else {
			ItemDriver mHolder = (ItemDriver) holder;
			mHolder.txt_chat_driver.setText(modelChat.getMessage());
			mHolder.txt_chat_driver_time.setText(Time);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The meaning of the sender code depends on the chat kind: in dispatcher chats code 2 is
		// the driver's bubble, in other chats code 1 is, and any other code becomes the other
		// party's bubble.
		if (IsFromDispatcher) {
			if (arrayList.get(0).get(position).getSendBy() == 2) {
				return ViewDriverMes;
			} else {
				return ViewUserMes;
			}
		} else {
			if (arrayList.get(0).get(position).getSendBy() == 1) {
				return ViewDriverMes;
			} else {
				return ViewUserMes;
			}
		}

	}

	// ViewHolder of User Message show in View
	public class ItemUser extends RecyclerView.ViewHolder {
		TextView txt_chat_user, txt_chat_user_time;
		TextView txt_chat_dispatcher_name;

		ItemUser(View itemView) {
			super(itemView);
			txt_chat_user = itemView.findViewById(R.id.txt_chat_user);
			txt_chat_user_time = itemView.findViewById(R.id.txt_chat_user_time);
			txt_chat_dispatcher_name = itemView.findViewById(R.id.txt_chat_dispatcher_name);

		}
	}

	// ViewHolder of Driver Message show in View
	public class ItemDriver extends RecyclerView.ViewHolder {
		TextView txt_chat_driver, txt_chat_driver_time;
		LinearLayout Linear_bg_chat_driver;

		public ItemDriver(View itemView) {
			super(itemView);
			txt_chat_driver = itemView.findViewById(R.id.txt_chat_driver);
			txt_chat_driver_time = itemView.findViewById(R.id.txt_chat_driver_time);
			Linear_bg_chat_driver = itemView.findViewById(R.id.Linear_bg_chat_driver);
		}
	}
}
