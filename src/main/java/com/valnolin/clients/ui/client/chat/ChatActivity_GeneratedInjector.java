/*
 * Lets a Dagger component inject dependencies into a ChatActivity instance.
 */
package com.valnolin.clients.ui.client.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
