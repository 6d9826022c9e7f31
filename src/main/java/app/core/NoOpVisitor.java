/*
 * Turns each visitX call into a call on a matching onX hook and always returns Unit.INSTANCE.
 * Every visit method casts the data to Unit and calls exactly one hook, whose base body only
 * checks that the node and data are not null. A subclass overrides the hooks it cares about.
 * Nothing links the hooks to each other, so overriding onNode or onDeclaration does not catch the
 * more specific kinds. SceneVisitor is implemented raw, which is why the visit methods take and
 * return Object.
 */
package app.core;

/**
 * A visitor that does nothing in any visit method. Allows overriding only a little
 * amount of visit methods to provide own implementations.
 *
 */
public class NoOpVisitor implements SceneVisitor {

    /**
     * Reached only from visitValueArgument; an override that does not call super skips both
     * argument checks.
     */
    public void onValueArgument(@NotNull ValueArgument valueArgument, @NotNull Unit data) {
        Checks.checkNotNullParameter(valueArgument, "valueArgument");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onValueParameter(@NotNull ValueParameter valueParameter, @NotNull Unit data) {
        Checks.checkNotNullParameter(valueParameter, "valueParameter");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Reached only from visitLocalDelegatedPropertyReference; function, property, class and
     * constructor references each go to their own hook.
     */
    public void onLocalDelegatedPropertyReference(@NotNull LocalDelegatedPropertyReference reference, @NotNull Unit data) {
        Checks.checkNotNullParameter(reference, "reference");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onClassReference(@NotNull ClassReference reference, @NotNull Unit data) {
        Checks.checkNotNullParameter(reference, "reference");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * The (Unit) cast happens before the hook runs, so data of any other type fails with
     * ClassCastException here, while null passes the cast and is left to the check in onFunction.
     */
    @Override
    public Object visitFunction(FunctionDescriptor functionDescriptor, Object argData) {
        this.onFunction(functionDescriptor, (Unit) argData);
        // The hook returns void and its work is not reflected here; to give a visit call another
        // result, override the visit method itself, not the hook.
        return Unit.INSTANCE;
    }

    @Override
    public Object visitTypeArgument(TypeArgument typeArgument, Object argData) {
        this.onTypeArgument(typeArgument, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitSetter(SetterDescriptor setterDescriptor, Object argData) {
        this.onSetter(setterDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitDeclarationContainer(DeclarationContainer declarationContainer, Object argData) {
        this.onDeclarationContainer(declarationContainer, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Value arguments and value parameters are routed separately: this method goes to
     * onValueArgument, while visitValueParameter goes to onValueParameter.
     */
    @Override
    public Object visitValueArgument(ValueArgument valueArgument, Object argData) {
        this.onValueArgument(valueArgument, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * visitGetter and visitSetter call onGetter and onSetter directly, so an onAccessor override
     * never sees getters or setters.
     */
    @Override
    public Object visitAccessor(AccessorDescriptor accessorDescriptor, Object argData) {
        this.onAccessor(accessorDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitFile(FileDescriptor fileDescriptor, Object argData) {
        this.onFile(fileDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Runs the two checks and nothing else; overriding it changes handling for visitAccessor calls
     * only.
     */
    public void onAccessor(@NotNull AccessorDescriptor accessor, @NotNull Unit data) {
        Checks.checkNotNullParameter(accessor, "accessor");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onFunctionReference(@NotNull FunctionReference reference, @NotNull Unit data) {
        Checks.checkNotNullParameter(reference, "reference");
        Checks.checkNotNullParameter(data, "data");
    }

    @Override
    public Object visitModifierListOwner(ModifierListOwner modifierListOwner, Object argData) {
        this.onModifierListOwner(modifierListOwner, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitGetter(GetterDescriptor getterDescriptor, Object argData) {
        this.onGetter(getterDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Goes to onClassDeclaration, not onDeclaration, so class declarations escape a general
     * declaration hook.
     */
    @Override
    public Object visitClassDeclaration(ClassDeclaration classDeclaration, Object argData) {
        this.onClassDeclaration(classDeclaration, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Called from visitFile with the data already cast to Unit; the file itself is passed through
     * unchanged.
     */
    public void onFile(@NotNull FileDescriptor file, @NotNull Unit data) {
        Checks.checkNotNullParameter(file, "file");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Only plain visitDeclaration calls land in onDeclaration; class declarations and declaration
     * containers have separate hooks.
     */
    @Override
    public Object visitDeclaration(Declaration declaration, Object argData) {
        this.onDeclaration(declaration, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitElement(ElementDescriptor elementDescriptor, Object argData) {
        this.onElement(elementDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Like every visit method, it returns Unit.INSTANCE whether or not onClassReference is
     * overridden.
     */
    @Override
    public Object visitClassReference(ClassReference reference, Object argData) {
        this.onClassReference(reference, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Properties go to onProperty and references to them go to onPropertyReference; neither visit
     * method calls the other's hook.
     */
    @Override
    public Object visitProperty(PropertyDescriptor propertyDescriptor, Object argData) {
        this.onProperty(propertyDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitPropertyReference(PropertyReference reference, Object argData) {
        this.onPropertyReference(reference, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitTypeAlias(TypeAliasDescriptor typeAliasDescriptor, Object argData) {
        this.onTypeAlias(typeAliasDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitLocalDelegatedPropertyReference(LocalDelegatedPropertyReference reference, Object argData) {
        this.onLocalDelegatedPropertyReference(reference, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitFunctionReference(FunctionReference reference, Object argData) {
        this.onFunctionReference(reference, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Does not call onAnnotated or any other hook; each hook is independent of the rest.
     */
    public void onModifierListOwner(@NotNull ModifierListOwner modifierListOwner, @NotNull Unit data) {
        Checks.checkNotNullParameter(modifierListOwner, "modifierListOwner");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onGetter(@NotNull GetterDescriptor getter, @NotNull Unit data) {
        Checks.checkNotNullParameter(getter, "getter");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onClassDeclaration(@NotNull ClassDeclaration classDeclaration, @NotNull Unit data) {
        Checks.checkNotNullParameter(classDeclaration, "classDeclaration");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onDeclaration(@NotNull Declaration declaration, @NotNull Unit data) {
        Checks.checkNotNullParameter(declaration, "declaration");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onElement(@NotNull ElementDescriptor element, @NotNull Unit data) {
        Checks.checkNotNullParameter(element, "element");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onProperty(@NotNull PropertyDescriptor property, @NotNull Unit data) {
        Checks.checkNotNullParameter(property, "property");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onPropertyReference(@NotNull PropertyReference reference, @NotNull Unit data) {
        Checks.checkNotNullParameter(reference, "reference");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onTypeAlias(@NotNull TypeAliasDescriptor typeAlias, @NotNull Unit data) {
        Checks.checkNotNullParameter(typeAlias, "typeAlias");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Annotated nodes and annotations are routed separately, to onAnnotated and onAnnotation
     * respectively.
     */
    @Override
    public Object visitAnnotated(Annotated annotated, Object argData) {
        this.onAnnotated(annotated, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitAnnotation(AnnotationDescriptor annotationDescriptor, Object argData) {
        this.onAnnotation(annotationDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitTypeReference(TypeReference typeReference, Object argData) {
        this.onTypeReference(typeReference, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Type parameters, type arguments and type references each have their own visit method and
     * hook.
     */
    @Override
    public Object visitTypeParameter(TypeParameterDescriptor typeParameterDescriptor, Object argData) {
        this.onTypeParameter(typeParameterDescriptor, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * onNode is reached only from here, so it is not a fallback for other node kinds, unlike
     * defaultVisit in BaseVisitor.
     */
    @Override
    public Object visitNode(Node node, Object argData) {
        this.onNode(node, (Unit) argData);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitValueParameter(ValueParameter valueParameter, Object argData) {
        this.onValueParameter(valueParameter, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * The cast and the Unit.INSTANCE return are the same as in every other visit method, so a
     * caller passing a non-Unit context fails before any hook runs.
     */
    @Override
    public Object visitConstructorReference(ConstructorReference reference, Object argData) {
        this.onConstructorReference(reference, (Unit) argData);
        return Unit.INSTANCE;
    }

    /**
     * Reached from visitDeclarationContainer alone, after the data has been cast to Unit.
     */
    public void onDeclarationContainer(@NotNull DeclarationContainer declarationContainer, @NotNull Unit data) {
        Checks.checkNotNullParameter(declarationContainer, "declarationContainer");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Setters are handled here without passing through onAccessor, so a shared accessor rule must
     * be repeated in both onGetter and onSetter.
     */
    public void onSetter(@NotNull SetterDescriptor setter, @NotNull Unit data) {
        Checks.checkNotNullParameter(setter, "setter");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onTypeArgument(@NotNull TypeArgument typeArgument, @NotNull Unit data) {
        Checks.checkNotNullParameter(typeArgument, "typeArgument");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Function declarations arrive here; function references go to onFunctionReference instead.
     */
    public void onFunction(@NotNull FunctionDescriptor function, @NotNull Unit data) {
        Checks.checkNotNullParameter(function, "function");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onAnnotated(@NotNull Annotated annotated, @NotNull Unit data) {
        Checks.checkNotNullParameter(annotated, "annotated");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onAnnotation(@NotNull AnnotationDescriptor annotation, @NotNull Unit data) {
        Checks.checkNotNullParameter(annotation, "annotation");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onTypeReference(@NotNull TypeReference typeReference, @NotNull Unit data) {
        Checks.checkNotNullParameter(typeReference, "typeReference");
        Checks.checkNotNullParameter(data, "data");
    }

    public void onTypeParameter(@NotNull TypeParameterDescriptor typeParameter, @NotNull Unit data) {
        Checks.checkNotNullParameter(typeParameter, "typeParameter");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Overriding this handles only nodes dispatched through visitNode; to react to every kind,
     * override each hook.
     */
    public void onNode(@NotNull Node node, @NotNull Unit data) {
        Checks.checkNotNullParameter(node, "node");
        Checks.checkNotNullParameter(data, "data");
    }

    /**
     * Like each hook, it checks the node first and the data second.
     */
    public void onConstructorReference(@NotNull ConstructorReference reference, @NotNull Unit data) {
        Checks.checkNotNullParameter(reference, "reference");
        Checks.checkNotNullParameter(data, "data");
    }
}
