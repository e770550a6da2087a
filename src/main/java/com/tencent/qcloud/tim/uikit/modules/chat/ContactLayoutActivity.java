/*
 * Hosts a ContactLayout and posts each tapped contact on the default EventBus as an EventCenter
 * carrying code 111 and the ContactItemBean; the screen stays open after posting.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.base.EventCenter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

import org.greenrobot.eventbus.EventBus;

public class ContactLayoutActivity extends AppCompatActivity {

    ContactLayout contactLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_layout);
        contactLayout=findViewById(R.id.container);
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
        // Loading in onResume rather than onCreate fetches the contacts again each time the screen
        // returns to the foreground.
        contactLayout.load();
    }
}
