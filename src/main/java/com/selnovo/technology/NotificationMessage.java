/*
 * Row written by NotificationDao_Impl; its fields fill the columns title, body and date.
 */
package com.selnovo.technology;

/**
 * Plain holder of three strings; each stays null until assigned.
 */
public final class NotificationMessage {
    public String date;
    public String body;
    public String title;
}
