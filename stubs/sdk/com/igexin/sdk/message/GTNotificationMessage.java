// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: it registers nothing and delivers nothing by itself.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private String taskId;
    private String messageId;
    private String title;
    private String content;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
