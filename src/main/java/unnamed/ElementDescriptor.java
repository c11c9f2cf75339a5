/*
 * Describes the shape of a serializable type: its serial name, kind and indexed elements, each
 * with a name, annotations, descriptor and optionality. The defaults report non-inline,
 * non-nullable and no annotations.
 */
package unnamed;

import java.util.List;

public interface ElementDescriptor {
    default boolean isInline() {
        return false;
    }

    default List getAnnotations() {
        return EmptyLists.empty;
    }

    default boolean isNullable() {
        return false;
    }

    String getSerialName();

    ThemeAccess getKind();

    int getElementsCount();

    int indexOfElement(String str);

    String getElementName(int i);

    List getElementAnnotations(int i);

    ElementDescriptor getElementDescriptor(int i);

    boolean isElementOptional(int i);
}
