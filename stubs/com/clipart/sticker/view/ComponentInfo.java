// Stand-in for the sticker library's ComponentInfo (com.clipart.sticker.view), which is not
// available here: the values one image sticker is placed and drawn with.
package com.clipart.sticker.view;

import android.graphics.Bitmap;

public class ComponentInfo {
    private float posX, posY, rotation;
    private int width, height, resId;
    private Bitmap bitmap;
    private String colorType, componentType;

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }
}
