/*
 * Shows a Tencent IM contact list and posts each tapped contact on the default EventBus, wrapped
 * in an EventCenter with code 111, for any subscriber that handles that code. The list is loaded
 * again in every onResume, so coming back to the screen refreshes it.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.base.EventCenter;
import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

import org.greenrobot.eventbus.EventBus;

public class ContactLayoutActivity extends AppCompatActivity {
    ContactLayout contactLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_layout);
        // onResume depends on this lookup, and the activity lifecycle always runs onCreate before
        // onResume.
        contactLayout = findViewById(R.id.container);
        contactLayout.setOnItemClickListener(new ContactLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                EventBus.getDefault().post(new EventCenter<>(111,contact));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        contactLayout.load();
    }
}
