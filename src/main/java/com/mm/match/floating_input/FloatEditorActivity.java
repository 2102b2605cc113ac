package com.mm.match.floating_input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.mm.match.R;

/**
 * A small editor screen built from an EditorHolder; the text is checked against an InputCheckRule
 * before it goes back to the EditorCallback.
 */
public class FloatEditorActivity extends Activity implements View.OnClickListener {

    private static final String KEY_EDITOR_HOLDER = "editor_holder";
    private static final String KEY_CHECK_RULE = "check_rule";

    /**
     * The callback is usually an Activity, which cannot travel in an Intent, so it is held here
     * for the editor that opens next.
     */
    private static EditorCallback mEditorCallback;

    /**
     * Copied from the static field in onCreate, so a later openDefaultEditor call cannot swap the
     * callback of an editor that is already open.
     */
    private EditorCallback editorCallback;
    private EditorHolder holder;
    private InputCheckRule checkRule;
    private EditText etContent;

    /**
     * Callers pass a base context, so the editor is started as a new task.
     */
    public static void openDefaultEditor(Context context, EditorCallback editorCallback, InputCheckRule checkRule) {
        Intent intent = new Intent(context, FloatEditorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_EDITOR_HOLDER, new EditorHolder(R.layout.mm_float_editor,
                R.id.editor_cancel, R.id.editor_submit, R.id.editor_edit));
        // checkRule must not be null, because onClick reads its lengths without a check.
        intent.putExtra(KEY_CHECK_RULE, checkRule);
        // Set before startActivity because onCreate reads it.
        mEditorCallback = editorCallback;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        holder = (EditorHolder) getIntent().getSerializableExtra(KEY_EDITOR_HOLDER);
        checkRule = (InputCheckRule) getIntent().getSerializableExtra(KEY_CHECK_RULE);
        editorCallback = mEditorCallback;

        // Every id comes from the holder extra, so another caller must pass the same two extras.
        setContentView(holder.layoutResId);
        etContent = findViewById(holder.editTextId);
        findViewById(holder.cancelViewId).setOnClickListener(this);
        findViewById(holder.submitViewId).setOnClickListener(this);
        // editorCallback must not be null here; it gets the content root once the views are set
        // up.
        editorCallback.onAttached((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == holder.submitViewId) {
            String text = etContent.getText().toString();
            // Both bounds are inclusive and count UTF-16 chars. For example, min 2 and max 10
            // accept 2 to 10 chars.
            if (text.length() < checkRule.minLength || text.length() > checkRule.maxLength) {
                Toast.makeText(this, "请输入" + checkRule.minLength + "到" + checkRule.maxLength + "个字",
                        Toast.LENGTH_SHORT).show();
                // Returns without finishing, so the text stays open for correction.
                return;
            }
            // matches() requires the whole text to fit the pattern, not just one part of it.
            if (checkRule.regxRule != null && !text.matches(checkRule.regxRule)) {
                // regxWarn is a string resource id, and 0 means none was given.
                Toast.makeText(this, checkRule.regxWarn != 0 ? getString(checkRule.regxWarn) : "输入格式不正确",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            editorCallback.onSubmit(text);
        } else {
            editorCallback.onCancel();
        }
        // Any view other than submit counts as cancel, and both paths close the editor.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only when this editor's own callback is still the pending one.
        if (isFinishing() && mEditorCallback == editorCallback) {
            mEditorCallback = null;
        }
    }
}
