// Stand-in for the text-sticker library's TextInfo (com.textassticker), which is not served here:
// the values CPPEPasteActivity sets from the text editor's result, read by TextStickerView.
package com.textassticker;

public class TextInfo {
    private float posX, posY, rotation;
    private int width, height, textColor, textAlpha, shadowColor, shadowProg, bgColor, bgAlpha;
    private String text = "", fontName = "", bgDrawable = "0", textGradient = "0";

    public float getPosX() { return posX; }
    public void setPosX(float posX) { this.posX = posX; }
    public float getPosY() { return posY; }
    public void setPosY(float posY) { this.posY = posY; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    /** Asset path such as "fonts/X.ttf", or "" for the default typeface. */
    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    /** 0-100. */
    public int getTextAlpha() { return textAlpha; }
    public void setTextAlpha(int textAlpha) { this.textAlpha = textAlpha; }
    public int getShadowColor() { return shadowColor; }
    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
    /** Shadow radius in pixels, 0 = no shadow. */
    public int getShadowProg() { return shadowProg; }
    public void setShadowProg(int shadowProg) { this.shadowProg = shadowProg; }
    public int getBgColor() { return bgColor; }
    public void setBgColor(int bgColor) { this.bgColor = bgColor; }
    /** Asset path of the background image, "0" = none. */
    public String getBgDrawable() { return bgDrawable; }
    public void setBgDrawable(String bgDrawable) { this.bgDrawable = bgDrawable; }
    /** Asset path of the texture or gradient filling the letters, "0" = none. */
    public String getTextGradient() { return textGradient; }
    public void setTextGradient(String textGradient) { this.textGradient = textGradient; }
    /** 0-255, applies to the background colour and image. */
    public int getBgAlpha() { return bgAlpha; }
    public void setBgAlpha(int bgAlpha) { this.bgAlpha = bgAlpha; }
}
