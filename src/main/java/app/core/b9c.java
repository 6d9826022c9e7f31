package app.core;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A list item of a section adapter: a header or a normal row (SectionEntity under the app's short name).
 */
public interface b9c extends SectionEntity {
}
