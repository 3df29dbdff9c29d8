/*
 * Room database declaration whose only data access object is NotificationDao.
 */
package com.selnovo.technology;

public abstract class AppDatabase extends androidx.room.RoomDatabase {
    public abstract NotificationDao getNotificationDao();
}
