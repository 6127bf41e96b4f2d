/*
 * start gets the light sensor, keeps the camera manager and registers for readings, and
 * onSensorChanged then switches the torch through that manager. stop unregisters and drops both
 * references. Between the two thresholds the torch is left as it is, so a reading that wavers near
 * one limit does not make it flicker. For example, 30 lux turns it on and a later 100 lux keeps it
 * on; only 450 lux or more turns it off.
 */
package com.calderio.mixcode.zxing.feedback;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.calderio.mixcode.zxing.camera.CameraManager;

/**
 * Watches the light sensor while scanning: the flash light goes on when it is too dark to read a
 * code and off again when it is bright. Without a light sensor it does nothing.
 */
public final class AmbientLightManager implements SensorEventListener {

    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Context context;
    private CameraManager cameraManager;
    private Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    /**
     * The camera manager is kept even when no sensor exists, but then no readings arrive.
     */
    public void start(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Does something only if start found a sensor, since only then was a listener registered.
     */
    public void stop() {
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            cameraManager = null;
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_LIGHT, values[0] is the illuminance in lux.
        float lux = event.values[0];
        // Guards against a reading that is delivered after stop has cleared the manager.
        if (cameraManager != null) {
            if (lux <= TOO_DARK_LUX) {
                cameraManager.setTorch(true);
            } else if (lux >= BRIGHT_ENOUGH_LUX) {
                cameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
