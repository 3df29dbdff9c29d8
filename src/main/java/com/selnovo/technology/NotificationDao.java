package com.selnovo.technology;

/**
 * Marker type with no methods; NotificationDao_Impl implements it.
 */
public interface NotificationDao {
}
