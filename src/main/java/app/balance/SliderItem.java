/*
 * Plain holder for a slider image path and its optional caption text.
 */
package app.balance;

public final class SliderItem {
    public String imagePath;
    public String text;
    public SliderItem(){}

    public SliderItem(String text, String imagePath) {
        this.text = text;
        this.imagePath = imagePath;
    }
}
