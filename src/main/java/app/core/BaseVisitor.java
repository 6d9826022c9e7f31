/*
 * Gives every SceneVisitor entry point one shared fallback. Each visit method checks its argument
 * with Checks.checkNotNullParameter, then passes the same node and the untouched data to the
 * abstract defaultVisit and returns its result as is. A subclass implements defaultVisit for the
 * common case and overrides only the visit methods that need special handling. No visit method
 * calls another, so every node kind reaches defaultVisit by its own route.
 */
package app.core;

public abstract class BaseVisitor<D, R> implements SceneVisitor<D, R> {

    /**
     * The argument check runs before defaultVisit, so defaultVisit is reached only once the
     * function has passed it.
     */
    @Override
    public R visitFunction(@NotNull FunctionDescriptor function, D data) {
        Checks.checkNotNullParameter(function, "function");
        return defaultVisit(function, data);
    }

    @Override
    public R visitTypeArgument(@NotNull TypeArgument typeArgument, D data) {
        Checks.checkNotNullParameter(typeArgument, "typeArgument");
        return defaultVisit(typeArgument, data);
    }

    @Override
    public R visitSetter(@NotNull SetterDescriptor setter, D data) {
        Checks.checkNotNullParameter(setter, "setter");
        return defaultVisit(setter, data);
    }

    /**
     * D is never read or replaced on the way down; whatever context the caller supplies arrives at
     * defaultVisit unchanged.
     */
    @Override
    public R visitDeclarationContainer(@NotNull DeclarationContainer declarationContainer, D data) {
        Checks.checkNotNullParameter(declarationContainer, "declarationContainer");
        return defaultVisit(declarationContainer, data);
    }

    @Override
    public R visitValueArgument(@NotNull ValueArgument valueArgument, D data) {
        Checks.checkNotNullParameter(valueArgument, "valueArgument");
        return defaultVisit(valueArgument, data);
    }

    /**
     * visitGetter and visitSetter do not go through this method, so handling placed in an override
     * here misses getters and setters.
     */
    @Override
    public R visitAccessor(@NotNull AccessorDescriptor accessor, D data) {
        Checks.checkNotNullParameter(accessor, "accessor");
        return defaultVisit(accessor, data);
    }

    @Override
    public R visitFile(@NotNull FileDescriptor file, D data) {
        Checks.checkNotNullParameter(file, "file");
        return defaultVisit(file, data);
    }

    @Override
    public R visitModifierListOwner(@NotNull ModifierListOwner modifierListOwner, D data) {
        Checks.checkNotNullParameter(modifierListOwner, "modifierListOwner");
        return defaultVisit(modifierListOwner, data);
    }

    @Override
    public R visitGetter(@NotNull GetterDescriptor getter, D data) {
        Checks.checkNotNullParameter(getter, "getter");
        return defaultVisit(getter, data);
    }

    /**
     * visitClassDeclaration does not call visitDeclaration, so overriding visitDeclaration alone
     * leaves class declarations on the defaultVisit path.
     */
    @Override
    public R visitClassDeclaration(@NotNull ClassDeclaration classDeclaration, D data) {
        Checks.checkNotNullParameter(classDeclaration, "classDeclaration");
        return defaultVisit(classDeclaration, data);
    }

    @Override
    public R visitDeclaration(@NotNull Declaration declaration, D data) {
        Checks.checkNotNullParameter(declaration, "declaration");
        return defaultVisit(declaration, data);
    }

    @Override
    public R visitElement(@NotNull ElementDescriptor element, D data) {
        Checks.checkNotNullParameter(element, "element");
        return defaultVisit(element, data);
    }

    /**
     * Each reference kind (class, property, local delegated property, function and constructor)
     * has its own overload, so overriding one leaves the others on defaultVisit.
     */
    @Override
    public R visitClassReference(@NotNull ClassReference reference, D data) {
        Checks.checkNotNullParameter(reference, "reference");
        return defaultVisit(reference, data);
    }

    /**
     * visitProperty and visitPropertyReference are distinct, so a property and a reference to it
     * take different routes.
     */
    @Override
    public R visitProperty(@NotNull PropertyDescriptor property, D data) {
        Checks.checkNotNullParameter(property, "property");
        return defaultVisit(property, data);
    }

    @Override
    public R visitPropertyReference(@NotNull PropertyReference reference, D data) {
        Checks.checkNotNullParameter(reference, "reference");
        return defaultVisit(reference, data);
    }

    @Override
    public R visitTypeAlias(@NotNull TypeAliasDescriptor typeAlias, D data) {
        Checks.checkNotNullParameter(typeAlias, "typeAlias");
        return defaultVisit(typeAlias, data);
    }

    @Override
    public R visitLocalDelegatedPropertyReference(@NotNull LocalDelegatedPropertyReference reference, D data) {

        Checks.checkNotNullParameter(reference, "reference");

        return defaultVisit(reference, data);
    }

    @Override
    public R visitFunctionReference(@NotNull FunctionReference reference, D data) {

        Checks.checkNotNullParameter(reference, "reference");

        return defaultVisit(reference, data);
    }

    /**
     * visitAnnotated and visitAnnotation are separate entry points, and neither calls the other.
     */
    @Override
    public R visitAnnotated(@NotNull Annotated annotated, D data) {
        Checks.checkNotNullParameter(annotated, "annotated");
        return defaultVisit(annotated, data);
    }

    @Override
    public R visitAnnotation(@NotNull AnnotationDescriptor annotation, D data) {
        Checks.checkNotNullParameter(annotation, "annotation");
        return defaultVisit(annotation, data);
    }

    /**
     * Type references, type arguments and type parameters each have their own overload here, and
     * all of them end in defaultVisit.
     */
    @Override
    public R visitTypeReference(@NotNull TypeReference typeReference, D data) {
        Checks.checkNotNullParameter(typeReference, "typeReference");
        return defaultVisit(typeReference, data);
    }

    @Override
    public R visitTypeParameter(@NotNull TypeParameterDescriptor typeParameter, D data) {
        Checks.checkNotNullParameter(typeParameter, "typeParameter");
        return defaultVisit(typeParameter, data);
    }

    /**
     * defaultVisit takes a Node, so every argument type these methods hand to it must be usable as
     * a Node for this class to compile; visitNode itself adds nothing beyond the check.
     */
    @Override
    public R visitNode(@NotNull Node node, D data) {
        Checks.checkNotNullParameter(node, "node");
        return defaultVisit(node, data);
    }

    @Override
    public R visitValueParameter(@NotNull ValueParameter valueParameter, D data) {
        Checks.checkNotNullParameter(valueParameter, "valueParameter");
        return defaultVisit(valueParameter, data);
    }

    @Override
    public R visitConstructorReference(@NotNull ConstructorReference reference, D data) {

        Checks.checkNotNullParameter(reference, "reference");

        return defaultVisit(reference, data);
    }

    /**
     * Called by every visit method of this class.
     */
    public abstract R defaultVisit(@NotNull Node node, D data);
}
