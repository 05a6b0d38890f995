/*
 * Methods an implementer supplies: current editor info, text output and a shift-state refresh.
 */
package torbenia.keyboard.themes;

import android.view.inputmethod.EditorInfo;

interface ComposeSequencing {

    EditorInfo getCurrentInputEditorInfo();

    void onText(CharSequence text);

    void updateShiftKeyState(EditorInfo attr);
}
