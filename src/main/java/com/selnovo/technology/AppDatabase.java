package com.selnovo.technology;

public abstract class AppDatabase extends f1.h_2 {
    public abstract HistoryProvider getNotificationDao();
}
