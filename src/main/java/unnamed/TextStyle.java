package unnamed;

/**
 * Text style for the dialogs: size in sp, colour and weight.
 */
public class TextStyle {
    private int fontSize = -1;
    private int fontColor = 1;
    private boolean bold;

    public TextStyle setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextStyle setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextStyle setBold(boolean bold) {
        this.bold = bold;
        return this;
    }
}
