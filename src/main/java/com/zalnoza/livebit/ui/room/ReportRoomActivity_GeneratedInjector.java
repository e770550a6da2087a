/*
 * Lets a Dagger component fill ReportRoomActivity's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface ReportRoomActivity_GeneratedInjector {
  void injectReportRoomActivity(ReportRoomActivity reportRoomActivity);
}
