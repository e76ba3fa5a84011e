/*
 * Walks a tree of SQL model nodes (identifiers, types, expressions, operators, table sources,
 * column definitions, alter-table actions and table constraints) bottom-up and turns each node
 * into a result of one of eight type parameters chosen by the subclass. Most public visit
 * overloads test the node's runtime class against a fixed instanceof chain, visit the node's
 * children through the same overloads, and hand the visited children plus plain attributes to one
 * protected abstract handler for that node kind. A subclass only supplies those handlers and never
 * walks the tree itself. The static holder classes at the end carry visited parts of composite
 * nodes into the handlers. Any non-null node whose class no chain knows ends in
 * UnsupportedEvaluableException.
 */
package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.common.evaluation.UnsupportedEvaluableException;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.AbsSqlExpression;
import com._1c.dmf.sql.expressions.AndSqlExpression;
import com._1c.dmf.sql.expressions.AssertSqlExpression;
import com._1c.dmf.sql.expressions.AtTimeZoneSqlExpression;
import com._1c.dmf.sql.expressions.AvgSqlExpression;
import com._1c.dmf.sql.expressions.BinarySqlExpression;
import com._1c.dmf.sql.expressions.BinarySqlOperatorExpression;
import com._1c.dmf.sql.expressions.BitwiseAndSqlExpression;
import com._1c.dmf.sql.expressions.CaseSqlExpression;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.CeilingSqlExpression;
import com._1c.dmf.sql.expressions.ChecksumSqlExpression;
import com._1c.dmf.sql.expressions.CoalesceSqlExpression;
import com._1c.dmf.sql.expressions.ColumnSqlExpression;
import com._1c.dmf.sql.expressions.ConcatSqlExpression;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.ConvertSqlExpression;
import com._1c.dmf.sql.expressions.CountSqlExpression;
import com._1c.dmf.sql.expressions.CreateUUIDSqlExpression;
import com._1c.dmf.sql.expressions.DataLengthSqlExpression;
import com._1c.dmf.sql.expressions.DateAddSqlExpression;
import com._1c.dmf.sql.expressions.DateDiffSqlExpression;
import com._1c.dmf.sql.expressions.DateTimeFromPartsSqlExpression;
import com._1c.dmf.sql.expressions.DateTimePartSqlExpression;
import com._1c.dmf.sql.expressions.DateTruncSqlExpression;
import com._1c.dmf.sql.expressions.DivideSqlExpression;
import com._1c.dmf.sql.expressions.EqSqlExpression;
import com._1c.dmf.sql.expressions.ExistSqlExpression;
import com._1c.dmf.sql.expressions.FloorSqlExpression;
import com._1c.dmf.sql.expressions.FormatDateTimeSqlExpression;
import com._1c.dmf.sql.expressions.GetJsonArrayElementExpression;
import com._1c.dmf.sql.expressions.GetJsonbObjectElementExpression;
import com._1c.dmf.sql.expressions.GtSqlExpression;
import com._1c.dmf.sql.expressions.GteSqlExpression;
import com._1c.dmf.sql.expressions.GuardedValueSqlExpression;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.IdentitySqlExpression;
import com._1c.dmf.sql.expressions.InSqlExpression;
import com._1c.dmf.sql.expressions.InSubQuerySqlExpression;
import com._1c.dmf.sql.expressions.IndexOfSqlExpression;
import com._1c.dmf.sql.expressions.IsDistinctFromSqlExpression;
import com._1c.dmf.sql.expressions.IsNotDistinctFromSqlExpression;
import com._1c.dmf.sql.expressions.IsNullSqlExpression;
import com._1c.dmf.sql.expressions.JsonbBuildArrayExpression;
import com._1c.dmf.sql.expressions.JsonbBuildObjectExpression;
import com._1c.dmf.sql.expressions.LeftPadSqlExpression;
import com._1c.dmf.sql.expressions.LeftShiftSqlExpression;
import com._1c.dmf.sql.expressions.LeftTrimSqlExpression;
import com._1c.dmf.sql.expressions.LengthSqlExpression;
import com._1c.dmf.sql.expressions.LikeSqlExpression;
import com._1c.dmf.sql.expressions.LocalDateTimeConstantSqlExpression;
import com._1c.dmf.sql.expressions.Log10SqlExpression;
import com._1c.dmf.sql.expressions.LtSqlExpression;
import com._1c.dmf.sql.expressions.LteSqlExpression;
import com._1c.dmf.sql.expressions.MaxSqlExpression;
import com._1c.dmf.sql.expressions.MinSqlExpression;
import com._1c.dmf.sql.expressions.ModuloSqlExpression;
import com._1c.dmf.sql.expressions.MultiplySqlExpression;
import com._1c.dmf.sql.expressions.NCharSqlExpression;
import com._1c.dmf.sql.expressions.NeSqlExpression;
import com._1c.dmf.sql.expressions.NotExistSqlExpression;
import com._1c.dmf.sql.expressions.NotNullSqlExpression;
import com._1c.dmf.sql.expressions.NotSqlExpression;
import com._1c.dmf.sql.expressions.NvlSqlExpression;
import com._1c.dmf.sql.expressions.OidSqlExpression;
import com._1c.dmf.sql.expressions.OrSqlExpression;
import com._1c.dmf.sql.expressions.ParamSqlExpression;
import com._1c.dmf.sql.expressions.PlusSqlExpression;
import com._1c.dmf.sql.expressions.RawSqlExpression;
import com._1c.dmf.sql.expressions.RegExpMatchSqlExpression;
import com._1c.dmf.sql.expressions.ReplaceSqlExpression;
import com._1c.dmf.sql.expressions.ReplicateSqlExpression;
import com._1c.dmf.sql.expressions.RightTrimSqlExpression;
import com._1c.dmf.sql.expressions.RoundSqlExpression;
import com._1c.dmf.sql.expressions.RowConstructorSqlExpression;
import com._1c.dmf.sql.expressions.SignSqlExpression;
import com._1c.dmf.sql.expressions.SizeSqlExpression;
import com._1c.dmf.sql.expressions.SqlFunctionSqlExpression;
import com._1c.dmf.sql.expressions.StrftimeSqlExpression;
import com._1c.dmf.sql.expressions.StuffSqlExpression;
import com._1c.dmf.sql.expressions.SubQuerySqlExpression;
import com._1c.dmf.sql.expressions.SubstringSqlExpression;
import com._1c.dmf.sql.expressions.SubtractSqlExpression;
import com._1c.dmf.sql.expressions.SumSqlExpression;
import com._1c.dmf.sql.expressions.ToCaseInsensitiveSqlExpression;
import com._1c.dmf.sql.expressions.ToCaseSensitiveSqlExpression;
import com._1c.dmf.sql.expressions.ToCharSqlExpression;
import com._1c.dmf.sql.expressions.ToDateTimeSqlExpression;
import com._1c.dmf.sql.expressions.ToLowerSqlExpression;
import com._1c.dmf.sql.expressions.ToUpperSqlExpression;
import com._1c.dmf.sql.expressions.TruncateSqlExpression;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.expressions.UnarySqlExpression;
import com._1c.dmf.sql.expressions.UnicodeSqlExpression;
import com._1c.dmf.sql.expressions.XorSqlExpression;
import com._1c.dmf.sql.operators.AliasedTableSource;
import com._1c.dmf.sql.operators.AlterTableOperator;
import com._1c.dmf.sql.operators.CloseCursorOperator;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.ColumnAssignment;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CombinationQuery;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sql.operators.CreateViewOperator;
import com._1c.dmf.sql.operators.DeclareCursorOperator;
import com._1c.dmf.sql.operators.DeleteOperator;
import com._1c.dmf.sql.operators.DropIndexOperator;
import com._1c.dmf.sql.operators.DropTableOperator;
import com._1c.dmf.sql.operators.DropViewOperator;
import com._1c.dmf.sql.operators.Dual;
import com._1c.dmf.sql.operators.FetchFromCursorOperator;
import com._1c.dmf.sql.operators.InsertOperator;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.MultiTableSource;
import com._1c.dmf.sql.operators.OrderItem;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com._1c.dmf.sql.operators.RenameOperator;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SortOrder;
import com._1c.dmf.sql.operators.SubQueryTableSource;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.operators.TruncateTableOperator;
import com._1c.dmf.sql.operators.UpdateOperator;
import com._1c.dmf.sql.types.BinaryDataSqlType;
import com._1c.dmf.sql.types.IntegerSqlType;
import com._1c.dmf.sql.types.StringSqlType;
import com._1c.dmf.sql.types.dbeng.AbstractDbEngTypeWithLength;
import com._1c.dmf.sql.types.dbeng.BinaryDbEngType;
import com._1c.dmf.sql.types.dbeng.CharDbEngType;
import com._1c.dmf.sql.types.dbeng.DateDbEngType;
import com._1c.dmf.sql.types.dbeng.Datetime2DbEngType;
import com._1c.dmf.sql.types.dbeng.DatetimeDbEngType;
import com._1c.dmf.sql.types.dbeng.ImageDbEngType;
import com._1c.dmf.sql.types.dbeng.IntegerDbEngType;
import com._1c.dmf.sql.types.dbeng.LogicalDbEngType;
import com._1c.dmf.sql.types.dbeng.NCharDbEngType;
import com._1c.dmf.sql.types.dbeng.NTextDbEngType;
import com._1c.dmf.sql.types.dbeng.NVarcharDbEngType;
import com._1c.dmf.sql.types.dbeng.NumericDbEngType;
import com._1c.dmf.sql.types.dbeng.RowVersionDbEngType;
import com._1c.dmf.sql.types.dbeng.TextDbEngType;
import com._1c.dmf.sql.types.dbeng.TimeDbEngType;
import com._1c.dmf.sql.types.dbeng.VarbinaryDbEngType;
import com._1c.dmf.sql.types.dbeng.VarcharDbEngType;
import com._1c.dmf.sql.types.h2.BigIntH2Type;
import com._1c.dmf.sql.types.h2.BinaryH2Type;
import com._1c.dmf.sql.types.h2.BooleanH2Type;
import com._1c.dmf.sql.types.h2.CharH2Type;
import com._1c.dmf.sql.types.h2.DateH2Type;
import com._1c.dmf.sql.types.h2.DecimalH2Type;
import com._1c.dmf.sql.types.h2.DoubleH2Type;
import com._1c.dmf.sql.types.h2.IdentityH2Type;
import com._1c.dmf.sql.types.h2.IntH2Type;
import com._1c.dmf.sql.types.h2.RealH2Type;
import com._1c.dmf.sql.types.h2.SmallIntH2Type;
import com._1c.dmf.sql.types.h2.TimeH2Type;
import com._1c.dmf.sql.types.h2.TimeStampH2Type;
import com._1c.dmf.sql.types.h2.TinyIntH2Type;
import com._1c.dmf.sql.types.h2.UuidH2Type;
import com._1c.dmf.sql.types.h2.VarCharH2Type;
import com._1c.dmf.sql.types.h2.VarCharIgnoreCaseH2Type;
import com._1c.dmf.sql.types.mssql.BigIntegerMsSqlType;
import com._1c.dmf.sql.types.mssql.BinaryMsSqlType;
import com._1c.dmf.sql.types.mssql.CharMsSqlType;
import com._1c.dmf.sql.types.mssql.DateMsSqlType;
import com._1c.dmf.sql.types.mssql.Datetime2MsSqlType;
import com._1c.dmf.sql.types.mssql.DatetimeMsSqlType;
import com._1c.dmf.sql.types.mssql.ImageMsSqlType;
import com._1c.dmf.sql.types.mssql.IntegerMsSqlType;
import com._1c.dmf.sql.types.mssql.NCharMsSqlType;
import com._1c.dmf.sql.types.mssql.NTextMsSqlType;
import com._1c.dmf.sql.types.mssql.NVarcharMsSqlType;
import com._1c.dmf.sql.types.mssql.NumericMsSqlType;
import com._1c.dmf.sql.types.mssql.SmallIntegerMsSqlType;
import com._1c.dmf.sql.types.mssql.TimeMsSqlType;
import com._1c.dmf.sql.types.mssql.TimestampMsSqlType;
import com._1c.dmf.sql.types.mssql.VarbinaryMsSqlType;
import com._1c.dmf.sql.types.mssql.VarcharMsSqlType;
import com._1c.dmf.sql.types.postgresql.BigIntegerPostgresqlType;
import com._1c.dmf.sql.types.postgresql.BitPostgresqlType;
import com._1c.dmf.sql.types.postgresql.BooleanPostgresqlType;
import com._1c.dmf.sql.types.postgresql.ByteAPostgresqlType;
import com._1c.dmf.sql.types.postgresql.CharPostgresqlType;
import com._1c.dmf.sql.types.postgresql.CiTextPostgresqlType;
import com._1c.dmf.sql.types.postgresql.DatePostgresqlType;
import com._1c.dmf.sql.types.postgresql.Int2PostgresqlType;
import com._1c.dmf.sql.types.postgresql.Int4PostgresqlType;
import com._1c.dmf.sql.types.postgresql.MCharPostgresqlType;
import com._1c.dmf.sql.types.postgresql.MVarcharPostgresqlType;
import com._1c.dmf.sql.types.postgresql.NumericPostgresqlType;
import com._1c.dmf.sql.types.postgresql.RealPostgresqlType;
import com._1c.dmf.sql.types.postgresql.Serial4PostgresqlType;
import com._1c.dmf.sql.types.postgresql.TextPostgresqlType;
import com._1c.dmf.sql.types.postgresql.TimePostgresqlType;
import com._1c.dmf.sql.types.postgresql.TimestampPostgresqlType;
import com._1c.dmf.sql.types.postgresql.UuidPostgresType;
import com._1c.dmf.sql.types.postgresql.VarcharPostgresqlType;
import com._1c.dmf.sql.types.sqlite.BlobSqliteType;
import com._1c.dmf.sql.types.sqlite.DateSqliteType;
import com._1c.dmf.sql.types.sqlite.DatetimeSqliteType;
import com._1c.dmf.sql.types.sqlite.IntegerSqliteType;
import com._1c.dmf.sql.types.sqlite.RealSqliteType;
import com._1c.dmf.sql.types.sqlite.TextSqliteType;
import com._1c.dmf.sql.types.sqlite.TimeSqliteType;
import com.e1c.annotations.Nullable;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Базовый класс для паттерна <a href="https://ru.wikipedia.org/wiki/Посетитель_(шаблон_проектирования)">Посетитель</a> для
 * всех подклассов {@link SqlIdentifier}, {@link SqlType}, {@link SqlExpression} и {@link SqlOperator}
 *
 * @param <VisitedSqlIdentifier>  тип посещения {@link SqlIdentifier}
 * @param <VisitedSqlType>        тип посещения {@link SqlType}
 * @param <VisitedSqlExpression>  тип посещения {@link SqlExpression}
 * @param <VisitedSqlOperator>    тип посещения {@link SqlOperator}
 * @param <VisitedTableSource>    тип посещения {@link TableSource}
 * @param <VisitedColumnDefinition>    тип посещения {@link ColumnDefinition}
 * @param <VisitedAlterTableAction>    тип посещения {@link AlterTableOperator.AlterTableAction}
 * @param <VisitedTableConstraint>    тип посещения {@link CreateTableOperator.TableConstraint}
 */
@SuppressWarnings({"MethodDoesntCallSuperMethod", "MethodMayBeStatic"})
public abstract class AbstractSqlVisitor<
    VisitedSqlIdentifier,
    VisitedSqlType,
    VisitedSqlExpression,
    VisitedSqlOperator,
    VisitedTableSource,
    VisitedColumnDefinition,
    VisitedAlterTableAction,
    VisitedTableConstraint
    > {

    // Unwraps the identifier to its name string and passes only that to visitSqlIdentifier, so no
    // handler ever sees the identifier object itself. Every identifier in the tree funnels through
    // here, whether it names a column, alias, schema, table, index, view, cursor, constraint,
    // collation or parameter. A null identifier fails with NullPointerException on getName, which
    // is why the optional identifiers elsewhere in this class are null-checked before they are
    // visited.
    public VisitedSqlIdentifier visit(SqlIdentifier sqlIdentifier) {
        return visitSqlIdentifier(sqlIdentifier.getName());
    }

    // Picks the handler by testing classes in the order written and taking the first match, then
    // passes scalar attributes such as length, precision, scale, fractional-seconds precision, bit
    // count or a storage flag instead of the type object. The generic types and
    // AbstractDbEngTypeWithLength are tested before every dialect class, so a class extending one
    // of them is routed there even if it is also named further down. For example, a
    // NumericMsSqlType with precision 10 and scale 2 becomes visitNumericMsSqlType(10, 2).
    public VisitedSqlType visit(SqlType sqlType) {
        // DbEng types that carry a length are resolved by a second chain in
        // visitAbstractDbEngTypeWithLength; a subclass of that base which the second chain does
        // not know fails there, not in this method's final else.
        if (sqlType instanceof AbstractDbEngTypeWithLength) {
            return visitAbstractDbEngTypeWithLength((AbstractDbEngTypeWithLength) sqlType);
        } else if (sqlType instanceof BinaryDataSqlType) {
            // None of the three generic types hands any attribute to its handler, so a subclass
            // that needs one cannot obtain it through this dispatch.
            return visitBinaryDataSqlType();
        } else if (sqlType instanceof StringSqlType) {
            return visitStringSqlType();
        } else if (sqlType instanceof IntegerSqlType) {
            return visitIntegerSqlType();
        } else if (sqlType instanceof VarcharMsSqlType) {
            final VarcharMsSqlType varcharMsSqlType = (VarcharMsSqlType) sqlType;
            return visitVarcharMsSqlType(varcharMsSqlType.getLength());
        } else if (sqlType instanceof NumericMsSqlType) {
            final NumericMsSqlType numericMsSqlType = (NumericMsSqlType) sqlType;
            return visitNumericMsSqlType(numericMsSqlType.getPrecision(), numericMsSqlType.getScale());
        } else if (sqlType instanceof NCharMsSqlType) {
            final NCharMsSqlType nCharMsSqlType = (NCharMsSqlType) sqlType;
            return visitNCharMsSqlType(nCharMsSqlType.getLength());
        } else if (sqlType instanceof TimeMsSqlType) {
            final TimeMsSqlType timeMsSqlType = (TimeMsSqlType) sqlType;
            // Fractional-seconds precision is the only attribute read for time types; the
            // Datetime2, Time and H2 time branches below read the same getter and pass the int
            // unchanged.
            return visitTimeMsSqlType(timeMsSqlType.getFractionalSecondsPrecision());
        } else if (sqlType instanceof CharMsSqlType) {
            final CharMsSqlType charMsSqlType = (CharMsSqlType) sqlType;
            return visitCharMsSqlType(charMsSqlType.getLength());
        } else if (sqlType instanceof BinaryMsSqlType) {
            final BinaryMsSqlType binaryMsSqlType = (BinaryMsSqlType) sqlType;
            return visitBinaryMsSqlType(binaryMsSqlType.getLength());
        } else if (sqlType instanceof ImageMsSqlType) {
            return visitImageMsSqlType();
        } else if (sqlType instanceof VarbinaryMsSqlType) {
            final VarbinaryMsSqlType varbinaryMsSqlType = (VarbinaryMsSqlType) sqlType;
            return visitVarbinaryMsSqlType(varbinaryMsSqlType.getLength());
        } else if (sqlType instanceof DatetimeMsSqlType) {
            return visitDatetimeMsSqlType();
        } else if (sqlType instanceof DateMsSqlType) {
            return visitDateMsSqlType();
        } else if (sqlType instanceof TimestampMsSqlType) {
            return visitTimestampMsSqlType();
        } else if (sqlType instanceof SmallIntegerMsSqlType) {
            return visitSmallIntegerMsSqlType();
        } else if (sqlType instanceof IntegerMsSqlType) {
            return visitIntegerMsSqlType();
        } else if (sqlType instanceof BigIntegerMsSqlType) {
            return visitBigIntegerMsSqlType();
        } else if (sqlType instanceof NVarcharMsSqlType) {
            final NVarcharMsSqlType nVarcharMsSqlType = (NVarcharMsSqlType) sqlType;
            return visitNVarcharMsSqlType(nVarcharMsSqlType.getLength());
        } else if (sqlType instanceof NTextMsSqlType) {
            return visitNTextMsSqlType();
        } else if (sqlType instanceof Datetime2MsSqlType) {
            final Datetime2MsSqlType datetime2MsSqlType = (Datetime2MsSqlType) sqlType;
            return visitDatetime2MsSqlType(datetime2MsSqlType.getFractionalSecondsPrecision());
        } else if (sqlType instanceof VarcharPostgresqlType) {
            final VarcharPostgresqlType varcharPostgresqlType = (VarcharPostgresqlType) sqlType;
            return visitVarcharPostgresqlType(varcharPostgresqlType.getLength());
        } else if (sqlType instanceof BitPostgresqlType) {
            final BitPostgresqlType bitPostgresqlType = (BitPostgresqlType) sqlType;
            // The bit count is passed as an int, so a type created with 8 bits reaches
            // visitBitPostgresqlType as 8.
            return visitBitPostgresqlType(bitPostgresqlType.getBitCount());
        } else if (sqlType instanceof CiTextPostgresqlType) {
            return visitCiTextPostgresqlType();
        } else if (sqlType instanceof BigIntegerPostgresqlType) {
            return visitBigIntegerPostgresqlType();
        } else if (sqlType instanceof RealPostgresqlType) {
            return visitRealPostgresqlType();
        } else if (sqlType instanceof TimestampPostgresqlType) {
            return visitTimestampPostgresqlType();
        } else if (sqlType instanceof Int2PostgresqlType) {
            return visitInt2PostgresqlType();
        } else if (sqlType instanceof UuidPostgresType) {
            return visitUuidPostgresType();
        } else if (sqlType instanceof NumericPostgresqlType) {
            final NumericPostgresqlType numericPostgresqlType = (NumericPostgresqlType) sqlType;
            return visitNumericPostgresqlType(numericPostgresqlType.getPrecision(), numericPostgresqlType.getScale());
        } else if (sqlType instanceof TimePostgresqlType) {
            return visitTimePostgresqlType();
        } else if (sqlType instanceof Int4PostgresqlType) {
            return visitInt4PostgresqlType();
        } else if (sqlType instanceof DatePostgresqlType) {
            return visitDatePostgresqlType();
        } else if (sqlType instanceof Serial4PostgresqlType) {
            return visitSerial4PostgresqlType();
        } else if (sqlType instanceof MCharPostgresqlType) {
            final MCharPostgresqlType mCharPostgresqlType = (MCharPostgresqlType) sqlType;
            return visitMCharPostgresqlType(mCharPostgresqlType.getLength());
        } else if (sqlType instanceof BooleanPostgresqlType) {
            return visitBooleanPostgresqlType();
        } else if (sqlType instanceof ByteAPostgresqlType) {
            final ByteAPostgresqlType byteAPostgresqlType = (ByteAPostgresqlType) sqlType;
            // The bytea type is described to its handler by a single boolean copied from
            // isPlainStorage; no length or other attribute is passed.
            return visitByteAPostgresqlType(byteAPostgresqlType.isPlainStorage());
        } else if (sqlType instanceof CharPostgresqlType) {
            final CharPostgresqlType charPostgresqlType = (CharPostgresqlType) sqlType;
            return visitCharPostgresqlType(charPostgresqlType.getLength());
        } else if (sqlType instanceof TextPostgresqlType) {
            return visitTextPostgresqlType();
        } else if (sqlType instanceof MVarcharPostgresqlType) {
            final MVarcharPostgresqlType mVarcharPostgresqlType = (MVarcharPostgresqlType) sqlType;
            // Unlike every other string type here, the handler's parameter is a nullable Integer,
            // so a length of null can reach it rather than being required as an int.
            return visitMVarcharPostgresqlType(mVarcharPostgresqlType.getLength());
        } else if (sqlType instanceof NumericDbEngType) {
            final NumericDbEngType numericDbEngType = (NumericDbEngType) sqlType;
            return visitNumericDbEngType(numericDbEngType.getPrecision(), numericDbEngType.getScale());
        } else if (sqlType instanceof IntegerDbEngType) {
            return visitIntegerDbEngType();
        } else if (sqlType instanceof RowVersionDbEngType) {
            return visitRowVersionDbEngType();
        } else if (sqlType instanceof DatetimeDbEngType) {
            return visitDatetimeDbEngType();
        } else if (sqlType instanceof TextDbEngType) {
            return visitTextDbEngType();
        } else if (sqlType instanceof LogicalDbEngType) {
            return visitLogicalDbEngType();
        } else if (sqlType instanceof ImageDbEngType) {
            return visitImageDbEngType();
        } else if (sqlType instanceof NTextDbEngType) {
            return visitNTextDbEngType();
        } else if (sqlType instanceof Datetime2DbEngType) {
            final Datetime2DbEngType datetime2DbEngType = (Datetime2DbEngType) sqlType;
            return visitDatetime2DbEngType(datetime2DbEngType.getFractionalSecondsPrecision());
        } else if (sqlType instanceof TimeDbEngType) {
            final TimeDbEngType timeDbEngType = (TimeDbEngType) sqlType;
            return visitTimeDbEngType(timeDbEngType.getFractionalSecondsPrecision());
        } else if (sqlType instanceof DateDbEngType) {
            return visitDateDbEngType();
        } else if (sqlType instanceof DatetimeSqliteType) {
            return visitDatetimeSqliteType();
        } else if (sqlType instanceof TimeSqliteType) {
            return visitTimeSqliteType();
        } else if (sqlType instanceof DateSqliteType) {
            return visitDateSqliteType();
        } else if (sqlType instanceof TextSqliteType) {
            return visitTextSqliteType();
        } else if (sqlType instanceof RealSqliteType) {
            return visitRealSqliteType();
        } else if (sqlType instanceof IntegerSqliteType) {
            return visitIntegerSqliteType();
        } else if (sqlType instanceof BlobSqliteType) {
            return visitBlobSqliteType();
        } else if (sqlType instanceof BinaryH2Type) {
            final BinaryH2Type binaryH2Type = (BinaryH2Type) sqlType;
            // H2 types that carry a size pass it under the name precision, read from getPrecision,
            // including the binary, varchar, varchar-ignore-case and char types below.
            return visitBinaryH2Type(binaryH2Type.getPrecision());
        } else if (sqlType instanceof UuidH2Type) {
            return visitUuidH2Type();
        } else if (sqlType instanceof TimeStampH2Type) {
            return visitTimeStampH2Type();
        } else if (sqlType instanceof DateH2Type) {
            return visitDateH2Type();
        } else if (sqlType instanceof SmallIntH2Type) {
            return visitSmallIntH2Type();
        } else if (sqlType instanceof IdentityH2Type) {
            return visitIdentityH2Type();
        } else if (sqlType instanceof VarCharH2Type) {
            final VarCharH2Type varCharH2Type = (VarCharH2Type) sqlType;
            return visitVarCharH2Type(varCharH2Type.getPrecision());
        } else if (sqlType instanceof DoubleH2Type) {
            return visitDoubleH2Type();
        } else if (sqlType instanceof RealH2Type) {
            return visitRealH2Type();
        } else if (sqlType instanceof TimeH2Type) {
            final TimeH2Type timeH2Type = (TimeH2Type) sqlType;
            return visitTimeH2Type(timeH2Type.getFractionalSecondsPrecision());
        } else if (sqlType instanceof TinyIntH2Type) {
            return visitTinyIntH2Type();
        } else if (sqlType instanceof VarCharIgnoreCaseH2Type) {
            final VarCharIgnoreCaseH2Type varCharIgnoreCaseH2Type = (VarCharIgnoreCaseH2Type) sqlType;
            return visitVarCharIgnoreCaseH2Type(varCharIgnoreCaseH2Type.getPrecision());
        } else if (sqlType instanceof DecimalH2Type) {
            final DecimalH2Type decimalH2Type = (DecimalH2Type) sqlType;
            return visitDecimalH2Type(decimalH2Type.getPrecision(), decimalH2Type.getScale());
        } else if (sqlType instanceof CharH2Type) {
            final CharH2Type charH2Type = (CharH2Type) sqlType;
            return visitCharH2Type(charH2Type.getPrecision());
        } else if (sqlType instanceof BigIntH2Type) {
            return visitBigIntH2Type();
        } else if (sqlType instanceof IntH2Type) {
            return visitIntH2Type();
        } else if (sqlType instanceof BooleanH2Type) {
            return visitBooleanH2Type();
        } else {
            // Reached for any non-null type that matched no branch. The message uses simple class
            // names, so a subclass named MyVisitor given an unknown FooType produces "Visitor
            // MyVisitor is not supported FooType", and the node is attached to the exception. A
            // null sqlType does not get here cleanly: every instanceof test is false and
            // getClass() on null throws NullPointerException.
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    sqlType.getClass().getSimpleName()), sqlType);
        }
    }

    // Each branch first casts, then visits every child expression, type, identifier or subquery
    // the node holds, then calls the node's handler with those results and with plain attributes
    // such as strings, flags, ints and enums passed as they are. Children are visited in the order
    // the statements appear, so a subclass whose handlers keep state sees, for instance, a guarded
    // value's condition before its message, value and type. Recursion depth follows tree depth,
    // since each child visit is a nested Java call.
    public VisitedSqlExpression visit(SqlExpression sqlExpression) {
        // The three family branches come first: any subclass of BinarySqlExpression,
        // UnarySqlExpression or BinarySqlOperatorExpression goes to its family method, which
        // visits the operands and then chooses the concrete handler, so members of those families
        // need no branch of their own in this chain.
        if (sqlExpression instanceof BinarySqlExpression) {
            return this.visitBinarySqlExpression((BinarySqlExpression) sqlExpression);
        } else if (sqlExpression instanceof UnarySqlExpression) {
            return this.visitUnarySqlExpression((UnarySqlExpression) sqlExpression);
        } else if (sqlExpression instanceof BinarySqlOperatorExpression) {
            return this.visitBinarySqlOperatorExpression((BinarySqlOperatorExpression) sqlExpression);
        } else if (sqlExpression instanceof GuardedValueSqlExpression) {
            final GuardedValueSqlExpression guardedValueSqlExpression = (GuardedValueSqlExpression) sqlExpression;
            // Condition, message and value are expressions while the value type is a SqlType, so
            // the type goes through visit(SqlType); the handler receives the four results in
            // exactly this order.
            final VisitedSqlExpression visitedCondition = visit(guardedValueSqlExpression.getCondition());
            final VisitedSqlExpression visitedMessage = visit(guardedValueSqlExpression.getMessage());
            final VisitedSqlExpression visitedValue = visit(guardedValueSqlExpression.getValue());
            final VisitedSqlType visitedValueType = visit(guardedValueSqlExpression.getValueType());
            return visitGuardedValueSqlExpression(visitedCondition, visitedMessage, visitedValue, visitedValueType);
        } else if (sqlExpression instanceof ToDateTimeSqlExpression) {
            final ToDateTimeSqlExpression toDateTimeSqlExpression = (ToDateTimeSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(toDateTimeSqlExpression.getExpression());
            // The format is a String taken from the node unvisited; only the expression being
            // converted passes through the visitor, and the same holds for the to-char branch
            // below.
            return visitToDateTimeSqlExpression(visitedExpression, toDateTimeSqlExpression.getFormat());
        } else if (sqlExpression instanceof ToCharSqlExpression) {
            final ToCharSqlExpression toCharSqlExpression = (ToCharSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(toCharSqlExpression.getExpression());
            return visitToCharSqlExpression(visitedExpression, toCharSqlExpression.getFormat());
        } else if (sqlExpression instanceof SumSqlExpression) {
            final SumSqlExpression sumSqlExpression = (SumSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedOperand = visit(sumSqlExpression.getOperand());
            // The distinct flag is read from the node and passed beside the visited operand; the
            // unary family handlers accept the operand alone, which is why SUM, COUNT and AVG each
            // have a branch of their own here.
            return visitSumSqlExpression(sumSqlExpression.isDistinct(), visitedOperand);
        } else if (sqlExpression instanceof SubstringSqlExpression) {
            final SubstringSqlExpression substringSqlExpression = (SubstringSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(substringSqlExpression.getExpression());
            // Start and length are expressions here and are visited in turn after the source
            // expression, unlike the stuff branch below, whose start and length are plain ints.
            final VisitedSqlExpression visitedStart = visit(substringSqlExpression.getStart());
            final VisitedSqlExpression visitedLength = visit(substringSqlExpression.getLength());
            return visitSubstringSqlExpression(visitedExpression, visitedStart, visitedLength);
        } else if (sqlExpression instanceof SubQuerySqlExpression) {
            final SubQuerySqlExpression subQuerySqlExpression = (SubQuerySqlExpression) sqlExpression;
            // A scalar subquery is an operator, so it goes through visit(SqlOperator) and the
            // handler receives a VisitedSqlOperator; the exists, not-exists and in-subquery
            // branches handle their subqueries the same way.
            final VisitedSqlOperator visitedSubQuery = visit(subQuerySqlExpression.getSubQuery());
            return visitSubQuerySqlExpression(visitedSubQuery);
        } else if (sqlExpression instanceof StuffSqlExpression) {
            final StuffSqlExpression stuffSqlExpression = (StuffSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedString = visit(stuffSqlExpression.getString());
            final VisitedSqlExpression visitedToReplace = visit(stuffSqlExpression.getToReplace());
            // Only the source string and the replacement are visited; start and length are ints
            // copied from the node, so a node built with start 2 and length 3 reaches the handler
            // with 2 and 3 between the two visited expressions.
            return visitStuffSqlExpression(visitedString, stuffSqlExpression.getStart(), stuffSqlExpression.getLength(),
                visitedToReplace);
        } else if (sqlExpression instanceof StrftimeSqlExpression) {
            final StrftimeSqlExpression strftimeSqlExpression = (StrftimeSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedTimeString = visit(strftimeSqlExpression.getTimeString());
            // The time string is visited first, then each modifier into a new list that keeps the
            // node's order; a node with no modifiers yields an empty list. The format stays a
            // plain String.
            final List<VisitedSqlExpression> visitedModifiers = StreamSupport.stream(strftimeSqlExpression.getModifiers())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitStrftimeSqlExpression(strftimeSqlExpression.getFormat(), visitedTimeString, visitedModifiers);
        } else if (sqlExpression instanceof RowConstructorSqlExpression) {
            final RowConstructorSqlExpression rowConstructorSqlExpression = (RowConstructorSqlExpression) sqlExpression;
            // Each argument is visited in the node's order into a list of the same size, so a row
            // of three values gives the handler three visited items, first value first.
            final List<VisitedSqlExpression> visitedArguments = StreamSupport.stream(rowConstructorSqlExpression.getArguments())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitRowConstructorSqlExpression(visitedArguments);
        } else if (sqlExpression instanceof ReplaceSqlExpression) {
            final ReplaceSqlExpression replaceSqlExpression = (ReplaceSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedString = visit(replaceSqlExpression.getString());
            final VisitedSqlExpression visitedPattern = visit(replaceSqlExpression.getPattern());
            // String, pattern and replacement are visited in that order, which is also the order
            // of the handler's parameters.
            final VisitedSqlExpression visitedStringToReplace = visit(replaceSqlExpression.getStringToReplace());
            return visitReplaceSqlExpression(visitedString, visitedPattern, visitedStringToReplace);
        } else if (sqlExpression instanceof RegExpMatchSqlExpression) {
            final RegExpMatchSqlExpression regExpMatchSqlExpression = (RegExpMatchSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(regExpMatchSqlExpression.getExpression());
            // The regular expression is a String and reaches the handler unvisited; only the
            // tested expression is visited.
            return visitRegExpMatchSqlExpression(visitedExpression, regExpMatchSqlExpression.getRegExp());
        } else if (sqlExpression instanceof LikeSqlExpression) {
            final LikeSqlExpression likeSqlExpression = (LikeSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(likeSqlExpression.getExpression());
            final VisitedSqlExpression visitedPattern = visit(likeSqlExpression.getPattern());
            // The escape is optional: when the node has none the handler receives null instead of
            // a visit, since visiting null would throw NullPointerException.
            final VisitedSqlExpression visitedEscape = likeSqlExpression.getEscape() == null ? null : visit(likeSqlExpression.getEscape());
            return visitLikeSqlExpression(visitedExpression, visitedPattern, visitedEscape);
        } else if (sqlExpression instanceof RawSqlExpression) {
            final RawSqlExpression rawSqlExpression = (RawSqlExpression) sqlExpression;
            // The raw SQL text is passed through as a String; nothing inside it is parsed or
            // visited, so identifiers written in it never reach visitSqlIdentifier.
            return visitRawSqlExpression(rawSqlExpression.getRawSql());
        } else if (sqlExpression instanceof ParamSqlExpression) {
            final ParamSqlExpression paramSqlExpression = (ParamSqlExpression) sqlExpression;
            // The parameter name is an identifier, so it passes through visitSqlIdentifier first
            // and the handler gets that result rather than the bare name.
            final VisitedSqlIdentifier visitedParamName = visit(paramSqlExpression.getParamName());
            return visitParamSqlExpression(visitedParamName);
        } else if (sqlExpression instanceof SqlFunctionSqlExpression) {
            final SqlFunctionSqlExpression sqlFunctionSqlExpression = (SqlFunctionSqlExpression) sqlExpression;
            // Arguments are visited in the node's order into a list, while the function name
            // remains a plain String for the handler; a call with no arguments yields an empty
            // list.
            final List<VisitedSqlExpression> visitedArguments = StreamSupport.stream(sqlFunctionSqlExpression.getArguments())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitSqlFunctionSqlExpression(sqlFunctionSqlExpression.getFunctionName(), visitedArguments);
        } else if (sqlExpression instanceof OidSqlExpression) {
            final OidSqlExpression oidSqlExpression = (OidSqlExpression) sqlExpression;
            // The table alias is visited without a null check, so an oid node must carry one.
            final VisitedSqlIdentifier visitedTableAlias = visit(oidSqlExpression.getTableAlias());
            return visitOidSqlExpression(visitedTableAlias);
        } else if (sqlExpression instanceof NotExistSqlExpression) {
            final NotExistSqlExpression notExistSqlExpression = (NotExistSqlExpression) sqlExpression;
            final VisitedSqlOperator visitedSubQuery = visit(notExistSqlExpression.getSubQuery());
            return visitNotExistSqlExpression(visitedSubQuery);
        } else if (sqlExpression instanceof UnarySignSqlExpression) {
            final UnarySignSqlExpression unarySignSqlExpression = (UnarySignSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedOperand = visit(unarySignSqlExpression.getOperand());
            // The sign is an enum value handed over as is; only the operand is visited.
            return visitUnarySignSqlExpression(unarySignSqlExpression.getSign(), visitedOperand);
        } else if (sqlExpression instanceof LeftPadSqlExpression) {
            final LeftPadSqlExpression leftPadSqlExpression = (LeftPadSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedString = visit(leftPadSqlExpression.getString());
            final VisitedSqlExpression visitedLength = visit(leftPadSqlExpression.getLength());
            // String, length and fill are all visited, in that order, and all three are required
            // because none is null-checked.
            final VisitedSqlExpression visitedFill = visit(leftPadSqlExpression.getFill());
            return visitLeftPadSqlExpression(visitedString, visitedLength, visitedFill);
        } else if (sqlExpression instanceof JsonbBuildObjectExpression) {
            final JsonbBuildObjectExpression jsonbBuildObjectExpression = (JsonbBuildObjectExpression) sqlExpression;
            // The visited arguments form one flat list in the node's order, so the handler
            // receives positions exactly as the node held them; the array branch below does the
            // same.
            final List<VisitedSqlExpression> visitedArguments = StreamSupport.stream(jsonbBuildObjectExpression.getArguments())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitJsonbBuildObjectExpression(visitedArguments);
        } else if (sqlExpression instanceof JsonbBuildArrayExpression) {
            final JsonbBuildArrayExpression jsonbBuildArrayExpression = (JsonbBuildArrayExpression) sqlExpression;
            final List<VisitedSqlExpression> visitedArguments = StreamSupport.stream(jsonbBuildArrayExpression.getArguments())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitJsonbBuildArrayExpression(visitedArguments);
        } else if (sqlExpression instanceof IndexOfSqlExpression) {
            final IndexOfSqlExpression indexOfSqlExpression = (IndexOfSqlExpression) sqlExpression;
            // The searched string is visited before the substring, matching the handler's
            // parameter order.
            final VisitedSqlExpression visitedString = visit(indexOfSqlExpression.getString());
            final VisitedSqlExpression visitedSubString = visit(indexOfSqlExpression.getSubString());
            return visitIndexOfSqlExpression(visitedString, visitedSubString);
        } else if (sqlExpression instanceof InSubQuerySqlExpression) {
            // Branches are tried in order, so this test must stay ahead of InSqlExpression: if
            // InSubQuerySqlExpression extends InSqlExpression, moving it below would send subquery
            // tests to the list handler.
            final InSubQuerySqlExpression inSubQuerySqlExpression = (InSubQuerySqlExpression) sqlExpression;
            // The tested expression is visited before the subquery.
            final VisitedSqlExpression visitedTestExpression = visit(inSubQuerySqlExpression.getTestExpression());
            final VisitedSqlOperator visitedSubQuery = visit(inSubQuerySqlExpression.getSubQuery());
            return visitInSubQuerySqlExpression(visitedTestExpression, visitedSubQuery);
        } else if (sqlExpression instanceof InSqlExpression) {
            final InSqlExpression inSqlExpression = (InSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedTestExpression = visit(inSqlExpression.getTestExpression());
            // Collected into a List in the iteration order of the node's set, so visited items
            // that are equal are each kept.
            final List<VisitedSqlExpression> visitedExpressions = StreamSupport.stream(inSqlExpression.getExpressions())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitInSqlExpression(visitedTestExpression, visitedExpressions);
        } else if (sqlExpression instanceof GetJsonbObjectElementExpression) {
            final GetJsonbObjectElementExpression getJsonbObjectElementExpression = (GetJsonbObjectElementExpression) sqlExpression;
            final VisitedSqlExpression visitedJsonbObject = visit(getJsonbObjectElementExpression.getJsonbObject());
            // The field name is a String passed unvisited, while the target data type is visited
            // through visit(SqlType).
            final VisitedSqlType visitedDataType = visit(getJsonbObjectElementExpression.getDataType());
            return visitGetJsonbObjectElementExpression(visitedJsonbObject, getJsonbObjectElementExpression.getFieldName(),
                visitedDataType);
        } else if (sqlExpression instanceof FormatDateTimeSqlExpression) {
            final FormatDateTimeSqlExpression formatDateTimeSqlExpression = (FormatDateTimeSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedDateTimeExpression = visit(formatDateTimeSqlExpression.getDateTimeExpression());
            // The style is passed as the node holds it; the handler declares it as a nullable
            // Integer, so an absent style arrives as null.
            return visitFormatDateTimeSqlExpression(visitedDateTimeExpression, formatDateTimeSqlExpression.getStyle());
        } else if (sqlExpression instanceof ExistSqlExpression) {
            final ExistSqlExpression existSqlExpression = (ExistSqlExpression) sqlExpression;
            final VisitedSqlOperator visitedSubQuery = visit(existSqlExpression.getSubQuery());
            return visitExistSqlExpression(visitedSubQuery);
        } else if (sqlExpression instanceof DateTruncSqlExpression) {
            final DateTruncSqlExpression dateTruncSqlExpression = (DateTruncSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(dateTruncSqlExpression.getExpression());
            // The precision is a ChronoField from the threetenbp backport, passed unchanged; only
            // the date-time expression is visited. The date-part branch below treats its field the
            // same way.
            return visitDateTruncSqlExpression(dateTruncSqlExpression.getPrecision(), visitedExpression);
        } else if (sqlExpression instanceof DateTimePartSqlExpression) {
            final DateTimePartSqlExpression dateTimePartSqlExpression = (DateTimePartSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(dateTimePartSqlExpression.getExpression());
            return visitDateTimePartSqlExpression(dateTimePartSqlExpression.getPart(), visitedExpression);
        } else if (sqlExpression instanceof DateTimeFromPartsSqlExpression) {
            final DateTimeFromPartsSqlExpression dateTimeFromPartsSqlExpression = (DateTimeFromPartsSqlExpression) sqlExpression;
            // All seven parts are required expressions, visited from year down to milliseconds; a
            // null part throws NullPointerException before the handler runs.
            final VisitedSqlExpression visitedYear = visit(dateTimeFromPartsSqlExpression.getYear());
            final VisitedSqlExpression visitedMonth = visit(dateTimeFromPartsSqlExpression.getMonth());
            final VisitedSqlExpression visitedDay = visit(dateTimeFromPartsSqlExpression.getDay());
            final VisitedSqlExpression visitedHours = visit(dateTimeFromPartsSqlExpression.getHours());
            final VisitedSqlExpression visitedMinutes = visit(dateTimeFromPartsSqlExpression.getMinutes());
            final VisitedSqlExpression visitedSeconds = visit(dateTimeFromPartsSqlExpression.getSeconds());
            final VisitedSqlExpression visitedMilliseconds = visit(dateTimeFromPartsSqlExpression.getMilliseconds());
            return visitDateTimeFromPartsSqlExpression(visitedYear, visitedMonth, visitedDay, visitedHours, visitedMinutes,
                visitedSeconds, visitedMilliseconds);
        } else if (sqlExpression instanceof AtTimeZoneSqlExpression) {
            final AtTimeZoneSqlExpression atTimeZoneSqlExpression = (AtTimeZoneSqlExpression) sqlExpression;
            // The date-time is visited before the time zone, and both are expressions.
            final VisitedSqlExpression visitedDateTime = visit(atTimeZoneSqlExpression.getDateTime());
            final VisitedSqlExpression visitedTimeZone = visit(atTimeZoneSqlExpression.getTimeZone());
            return visitAtTimeZoneSqlExpression(visitedDateTime, visitedTimeZone);
        } else if (sqlExpression instanceof DateDiffSqlExpression) {
            final DateDiffSqlExpression dateDiffSqlExpression = (DateDiffSqlExpression) sqlExpression;
            // The part is a ChronoField passed as is; start date is visited before end date,
            // matching the handler's parameter order.
            final VisitedSqlExpression visitedStartDate = visit(dateDiffSqlExpression.getStartDate());
            final VisitedSqlExpression visitedEndDate = visit(dateDiffSqlExpression.getEndDate());
            return visitDateDiffSqlExpression(dateDiffSqlExpression.getPart(), visitedStartDate, visitedEndDate);
        } else if (sqlExpression instanceof DateAddSqlExpression) {
            final DateAddSqlExpression dateAddSqlExpression = (DateAddSqlExpression) sqlExpression;
            // The number is visited before the date, the same order the handler declares.
            final VisitedSqlExpression visitedNumber = visit(dateAddSqlExpression.getNumber());
            final VisitedSqlExpression visitedDate = visit(dateAddSqlExpression.getDate());
            return visitDateAddSqlExpression(dateAddSqlExpression.getPart(), visitedNumber, visitedDate);
        } else if (sqlExpression instanceof CreateUUIDSqlExpression) {
            // A UUID-creation node has no children, so its handler takes no arguments; the
            // identity branch below is the same.
            return visitCreateUUIDSqlExpression();
        } else if (sqlExpression instanceof CountSqlExpression) {
            final CountSqlExpression countSqlExpression = (CountSqlExpression) sqlExpression;
            // The operand may be absent; then null is passed together with the distinct flag, so
            // the handler must accept a null operand with either flag value.
            final VisitedSqlExpression visitedOperand = countSqlExpression.getOperand() == null ? null :
                visit(countSqlExpression.getOperand());
            return visitCountSqlExpression(countSqlExpression.isDistinct(), visitedOperand);
        } else if (sqlExpression instanceof ConvertSqlExpression) {
            final ConvertSqlExpression convertSqlExpression = (ConvertSqlExpression) sqlExpression;
            // The expression is visited before the target data type; the null-if-error flag and
            // the nullable style are copied from the node unchanged.
            final VisitedSqlExpression visitedExpression = visit(convertSqlExpression.getExpression());
            final VisitedSqlType visitedDataType = visit(convertSqlExpression.getDataType());
            return visitConvertSqlExpression(convertSqlExpression.isNullIfError(), visitedExpression, visitedDataType,
                convertSqlExpression.getStyle());
        } else if (sqlExpression instanceof LocalDateTimeConstantSqlExpression) {
            // Branches are tried in order, so this test must stay ahead of ConstantSqlExpression:
            // if LocalDateTimeConstantSqlExpression extends it, swapping them would send date-time
            // constants to visitConstantSqlExpression. The value is a threetenbp LocalDateTime
            // passed unvisited.
            final LocalDateTimeConstantSqlExpression localDateTimeConstantSqlExpression = (LocalDateTimeConstantSqlExpression) sqlExpression;
            return visitLocalDateTimeConstantSqlExpression(localDateTimeConstantSqlExpression.getValue());
        } else if (sqlExpression instanceof ConstantSqlExpression) {
            final ConstantSqlExpression constantSqlExpression = (ConstantSqlExpression) sqlExpression;
            // The constant's type is optional and visited only when present, while the value is an
            // Object passed as is; a constant with neither yields visitConstantSqlExpression(null,
            // null).
            final VisitedSqlType visitedType = constantSqlExpression.getType() == null ? null : visit(constantSqlExpression.getType());
            return visitConstantSqlExpression(visitedType, constantSqlExpression.getValue());
        } else if (sqlExpression instanceof ColumnSqlExpression) {
            final ColumnSqlExpression columnSqlExpression = (ColumnSqlExpression) sqlExpression;
            // The table-source alias is optional, so an unqualified column gives the handler a
            // null alias, while the column name is always visited; for t.a the handler receives
            // the visited t and the visited a.
            final VisitedSqlIdentifier visitedTableSourceAlias = columnSqlExpression.getTableSourceAlias() == null ? null :
                visit(columnSqlExpression.getTableSourceAlias());
            final VisitedSqlIdentifier visitedName = visit(columnSqlExpression.getName());
            return visitColumnSqlExpression(visitedTableSourceAlias, visitedName);
        } else if (sqlExpression instanceof CoalesceSqlExpression) {
            final CoalesceSqlExpression coalesceSqlExpression = (CoalesceSqlExpression) sqlExpression;
            // Arguments are visited in the node's order, which the handler receives unchanged in
            // the list.
            final List<VisitedSqlExpression> visitedArguments = StreamSupport.stream(coalesceSqlExpression.getArguments())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitCoalesceSqlExpression(visitedArguments);
        } else if (sqlExpression instanceof CastSqlExpression) {
            final CastSqlExpression castSqlExpression = (CastSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(castSqlExpression.getExpression());
            // The expression is visited before the target type, which goes through visit(SqlType).
            final VisitedSqlType visitedDataType = visit(castSqlExpression.getDataType());
            return visitCastSqlExpression(visitedExpression, visitedDataType);
        } else if (sqlExpression instanceof IdentitySqlExpression) {
            return visitIdentitySqlExpression();
        } else if (sqlExpression instanceof AvgSqlExpression) {
            final AvgSqlExpression avgSqlExpression = (AvgSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedOperand = visit(avgSqlExpression.getOperand());
            return visitAvgSqlExpression(avgSqlExpression.isDistinct(), visitedOperand);
        } else if (sqlExpression instanceof HashBytesSqlExpression) {
            final HashBytesSqlExpression hashBytesSqlExpression = (HashBytesSqlExpression) sqlExpression;
            final VisitedSqlExpression visitedExpression = visit(hashBytesSqlExpression.getExpression());
            // The algorithm is an enum value passed unvisited; only the hashed expression is
            // visited.
            return visitHashBytesSqlExpression(hashBytesSqlExpression.getAlgorithm(), visitedExpression);
        } else if (sqlExpression instanceof CaseSqlExpression) {
            final CaseSqlExpression caseSqlExpression = (CaseSqlExpression) sqlExpression;
            // The input expression is optional and becomes null when the node has none.
            final VisitedSqlExpression visitedInputExpression = caseSqlExpression.getInputExpression() == null ? null :
                visit(caseSqlExpression.getInputExpression());
            // Each when becomes one VisitedWhen holding its visited condition and result, in the
            // node's order, condition first; a case with two whens, a then 1 and b then 2, yields
            // two entries with a and 1 in the first.
            final List<VisitedWhen<VisitedSqlExpression>> visitedWhens = StreamSupport.stream(caseSqlExpression.getWhens())
                .map(when -> new VisitedWhen<>(visit(when.getBooleanExpression()), visit(when.getResultExpression())))
                .collect(Collectors.toList());
            // The else result is optional and becomes null when absent; it is visited after all
            // whens.
            final VisitedSqlExpression visitedElseResultExpression = caseSqlExpression.getElseResultExpression() == null ? null :
                visit(caseSqlExpression.getElseResultExpression());
            return visitCaseSqlExpression(visitedInputExpression, visitedWhens, visitedElseResultExpression);
        } else {
            // Raised for any non-null expression outside the chain with the same message form as
            // the type dispatch; a null expression instead fails with NullPointerException on
            // getClass().
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    sqlExpression.getClass().getSimpleName()), sqlExpression);
        }
    }

    // Queries, DDL and DML are each forwarded whole to a family method that does its own dispatch;
    // only the three cursor operators are resolved in this method.
    public VisitedSqlOperator visit(SqlOperator sqlOperator) {
        if (sqlOperator instanceof SqlQuery) {
            return this.visitSqlQuery((SqlQuery) sqlOperator);
        } else if (sqlOperator instanceof DdlOperator) {
            return this.visitDdlOperator((DdlOperator) sqlOperator);
        } else if (sqlOperator instanceof DmlOperator) {
            return this.visitDmlOperator((DmlOperator) sqlOperator);
        } else if (sqlOperator instanceof CloseCursorOperator) {
            final CloseCursorOperator closeCursorOperator = (CloseCursorOperator) sqlOperator;
            // The name is optional for closing a cursor, so a missing name reaches the handler as
            // null; the fetch and declare branches below visit their names without a check.
            final VisitedSqlIdentifier visitedName = closeCursorOperator.getName() == null ? null : visit(closeCursorOperator.getName());
            return visitCloseCursorOperator(visitedName);
        } else if (sqlOperator instanceof FetchFromCursorOperator) {
            final FetchFromCursorOperator fetchFromCursorOperator = (FetchFromCursorOperator) sqlOperator;
            final VisitedSqlIdentifier visitedName = visit(fetchFromCursorOperator.getName());
            // The fetch count is an int copied from the node, so a count of 100 reaches the
            // handler as 100 beside the visited cursor name.
            return visitFetchFromCursorOperator(fetchFromCursorOperator.getCount(), visitedName);
        } else if (sqlOperator instanceof DeclareCursorOperator) {
            final DeclareCursorOperator declareCursorOperator = (DeclareCursorOperator) sqlOperator;
            final VisitedSqlIdentifier visitedName = visit(declareCursorOperator.getName());
            // The cursor name is visited before its query, and the query goes through
            // visit(SqlOperator).
            final VisitedSqlOperator visitedQuery = visit(declareCursorOperator.getQuery());
            return visitDeclareCursorOperator(visitedName, visitedQuery);
        } else {
            throw new UnsupportedEvaluableException(String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                sqlOperator.getClass()
                    .getSimpleName()), sqlOperator);
        }
    }

    // Aliased sources go to visitAliasedTableSource, DUAL has no children, and joins and
    // multi-table sources recurse into their parts through this same method.
    public VisitedTableSource visit(TableSource tableSource) {
        if (tableSource instanceof AliasedTableSource) {
            return visitAliasedTableSource((AliasedTableSource) tableSource);
        } else if (tableSource instanceof Dual) {
            return visitDual();
        } else if (tableSource instanceof JoinedTable) {
            final JoinedTable joinedTable = (JoinedTable) tableSource;
            // Left and right sources are visited before the join condition, and all three are
            // required; the join type passes unvisited. When the left side is itself a join, as in
            // a join of a and b then joined to c, that inner join is resolved first by recursion.
            final VisitedTableSource visitedLeftSource = visit(joinedTable.getLeftSource());
            final VisitedTableSource visitedRightSource = visit(joinedTable.getRightSource());
            final VisitedSqlExpression visitedJoinCondition = visit(joinedTable.getJoinCondition());
            return visitJoinedTable(visitedLeftSource, joinedTable.getJoinType(), visitedRightSource, visitedJoinCondition);
        } else if (tableSource instanceof MultiTableSource) {
            final MultiTableSource multiTableSource = (MultiTableSource) tableSource;
            // Each listed source is visited in order into a new list of the same size; an empty
            // source collection yields an empty list.
            final List<VisitedTableSource> visitedTableSources = StreamSupport.stream(multiTableSource.getTableSources())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitMultiTableSource(visitedTableSources);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    tableSource.getClass().getSimpleName()), tableSource);
        }
    }

    // Visits the required type, then the optional collation, default and computed expressions in
    // that order, each null when absent, and copies the nullable, primary-key and identity flags.
    // It is reached from both create-table columns and add-column actions, so one handler serves
    // both.
    public VisitedColumnDefinition visit(ColumnDefinition columnDefinition) {
        final VisitedSqlType visitedSqlType = visit(columnDefinition.getSqlType());
        final VisitedSqlIdentifier visitedCollationName = columnDefinition.getCollationName() == null ? null :
            visit(columnDefinition.getCollationName());
        final VisitedSqlExpression visitedDefaultExpression = columnDefinition.getDefaultExpression() == null ? null :
            visit(columnDefinition.getDefaultExpression());
        final VisitedSqlExpression visitedComputedExpression = columnDefinition.getComputedExpression() == null ? null :
            visit(columnDefinition.getComputedExpression());
        return visitColumnDefinition(visitedSqlType, columnDefinition.isNullable(), columnDefinition.isPrimaryKey(),
            columnDefinition.isIdentityColumn(), visitedCollationName, visitedDefaultExpression, visitedComputedExpression);
    }

    // Each action's identifiers are visited without a null check, so they are required;
    // set-column-type visits a SqlType, set-column-default an expression, and add-column a whole
    // ColumnDefinition through visit(ColumnDefinition).
    public VisitedAlterTableAction visit(AlterTableOperator.AlterTableAction alterTableAction) {
        if (alterTableAction instanceof AlterTableOperator.ClusterOn) {
            final AlterTableOperator.ClusterOn clusterOn = (AlterTableOperator.ClusterOn) alterTableAction;
            final VisitedSqlIdentifier visitedIndexName = visit(clusterOn.getIndexName());
            return visitClusterOn(visitedIndexName);
        } else if (alterTableAction instanceof AlterTableOperator.SetColumnType) {
            final AlterTableOperator.SetColumnType setColumnType = (AlterTableOperator.SetColumnType) alterTableAction;
            final VisitedSqlIdentifier visitedColumnName = visit(setColumnType.getColumnName());
            final VisitedSqlType visitedType = visit(setColumnType.getType());
            return visitSetColumnType(visitedColumnName, visitedType);
        } else if (alterTableAction instanceof AlterTableOperator.SetColumnDefault) {
            final AlterTableOperator.SetColumnDefault setColumnDefault = (AlterTableOperator.SetColumnDefault) alterTableAction;
            final VisitedSqlIdentifier visitedColumnName = visit(setColumnDefault.getColumnName());
            final VisitedSqlExpression visitedColumnExpression = visit(setColumnDefault.getColumnExpression());
            return visitSetColumnDefault(visitedColumnName, visitedColumnExpression);
        } else if (alterTableAction instanceof AlterTableOperator.DropConstraint) {
            final AlterTableOperator.DropConstraint dropConstraint = (AlterTableOperator.DropConstraint) alterTableAction;
            final VisitedSqlIdentifier visitedConstraintName = visit(dropConstraint.getConstraintName());
            return visitDropConstraint(visitedConstraintName);
        } else if (alterTableAction instanceof AlterTableOperator.DropColumnDefault) {
            final AlterTableOperator.DropColumnDefault dropColumnDefault = (AlterTableOperator.DropColumnDefault) alterTableAction;
            final VisitedSqlIdentifier visitedColumnName = visit(dropColumnDefault.getColumnName());
            return visitDropColumnDefault(visitedColumnName);
        } else if (alterTableAction instanceof AlterTableOperator.DropColumn) {
            final AlterTableOperator.DropColumn dropColumn = (AlterTableOperator.DropColumn) alterTableAction;
            final VisitedSqlIdentifier visitedColumnName = visit(dropColumn.getColumnName());
            return visitDropColumn(visitedColumnName);
        } else if (alterTableAction instanceof AlterTableOperator.AddColumn) {
            final AlterTableOperator.AddColumn addColumn = (AlterTableOperator.AddColumn) alterTableAction;
            final VisitedSqlIdentifier visitedColumnName = visit(addColumn.getColumnName());
            // The column name is visited before its definition.
            final VisitedColumnDefinition visitedColumnDefinition = visit(addColumn.getColumnDefinition());
            return visitAddColumn(visitedColumnName, visitedColumnDefinition);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    alterTableAction.getClass().getSimpleName()), alterTableAction);
        }
    }

    // Unique and primary-key constraints share one shape: an optional name, null when absent, and
    // the column identifiers visited in order. A key on columns a and b yields a list of two
    // visited identifiers with a first.
    public VisitedTableConstraint visit(CreateTableOperator.TableConstraint tableConstraint) {
        if (tableConstraint instanceof CreateTableOperator.UniqueConstraint) {
            final CreateTableOperator.UniqueConstraint uniqueConstraint = (CreateTableOperator.UniqueConstraint) tableConstraint;
            final VisitedSqlIdentifier visitedName = uniqueConstraint.getName() == null ? null : visit(uniqueConstraint.getName());
            final List<VisitedSqlIdentifier> visitedColumns = StreamSupport.stream(uniqueConstraint.getColumns())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitUniqueConstraint(visitedName, visitedColumns);
        } else if (tableConstraint instanceof CreateTableOperator.PrimaryKeyConstraint) {
            final CreateTableOperator.PrimaryKeyConstraint primaryKeyConstraint = (CreateTableOperator.PrimaryKeyConstraint) tableConstraint;
            final VisitedSqlIdentifier visitedName = primaryKeyConstraint.getName() == null ? null : visit(primaryKeyConstraint.getName());
            final List<VisitedSqlIdentifier> visitedColumns = StreamSupport.stream(primaryKeyConstraint.getColumns())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitPrimaryKeyConstraint(visitedName, visitedColumns);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    tableConstraint.getClass().getSimpleName()), tableConstraint);
        }
    }

    // The length is read once before the chain, so it is fetched even for a subclass the chain
    // then rejects, and each of the six handlers receives that same int; a VarcharDbEngType of
    // length 50 becomes visitVarcharDbEngType(50).
    protected VisitedSqlType visitAbstractDbEngTypeWithLength(AbstractDbEngTypeWithLength abstractDbEngTypeWithLength) {
        final int length = abstractDbEngTypeWithLength.getLength();
        if (abstractDbEngTypeWithLength instanceof VarcharDbEngType) {
            return visitVarcharDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof VarbinaryDbEngType) {
            return visitVarbinaryDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof NVarcharDbEngType) {
            return visitNVarcharDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof NCharDbEngType) {
            return visitNCharDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof BinaryDbEngType) {
            return visitBinaryDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof CharDbEngType) {
            return visitCharDbEngType(length);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    abstractDbEngTypeWithLength.getClass().getSimpleName()), abstractDbEngTypeWithLength);
        }
    }

    // Both operands are visited, first then second, before the concrete class is known, and every
    // branch shares those results. An unsupported subclass therefore still triggers both child
    // visits, with any state a subclass builds during them, before the exception is thrown.
    protected VisitedSqlExpression visitBinarySqlExpression(BinarySqlExpression binarySqlExpression) {
        final VisitedSqlExpression visitedFirst = visit(binarySqlExpression.getFirst());
        final VisitedSqlExpression visitedSecond = visit(binarySqlExpression.getSecond());
        if (binarySqlExpression instanceof AssertSqlExpression) {
            return visitAssertSqlExpression(visitedFirst, visitedSecond);
        } else if (binarySqlExpression instanceof RoundSqlExpression) {
            return visitRoundSqlExpression(visitedFirst, visitedSecond);
        } else if (binarySqlExpression instanceof ReplicateSqlExpression) {
            return visitReplicateSqlExpression(visitedFirst, visitedSecond);
        } else if (binarySqlExpression instanceof NvlSqlExpression) {
            return visitNvlSqlExpression(visitedFirst, visitedSecond);
        } else if (binarySqlExpression instanceof TruncateSqlExpression) {
            return visitTruncateSqlExpression(visitedFirst, visitedSecond);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    binarySqlExpression.getClass().getSimpleName()), binarySqlExpression);
        }
    }

    // Same shape as the binary family: the single operand is visited first and the class then
    // chooses its handler. Every handler in this family gets only the visited operand, so min, max
    // and null tests arrive without any distinct flag.
    protected VisitedSqlExpression visitUnarySqlExpression(UnarySqlExpression unarySqlExpression) {
        final VisitedSqlExpression visitedOperand = visit(unarySqlExpression.getOperand());
        if (unarySqlExpression instanceof UnicodeSqlExpression) {
            return visitUnicodeSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof ToUpperSqlExpression) {
            return visitToUpperSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof ToCaseInsensitiveSqlExpression) {
            return visitToCaseInsensitiveSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof ToCaseSensitiveSqlExpression) {
            return visitToCaseSensitiveSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof ToLowerSqlExpression) {
            return visitToLowerSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof SignSqlExpression) {
            return visitSignSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof RightTrimSqlExpression) {
            return visitRightTrimSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof NotNullSqlExpression) {
            return visitNotNullSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof NCharSqlExpression) {
            return visitNCharSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof MinSqlExpression) {
            return visitMinSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof MaxSqlExpression) {
            return visitMaxSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof Log10SqlExpression) {
            return visitLog10SqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof LeftTrimSqlExpression) {
            return visitLeftTrimSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof SizeSqlExpression) {
            return visitSizeSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof LengthSqlExpression) {
            return visitLengthSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof DataLengthSqlExpression) {
            return visitDataLengthSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof ChecksumSqlExpression) {
            return visitChecksumSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof FloorSqlExpression) {
            return visitFloorSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof AbsSqlExpression) {
            return visitAbsSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof NotSqlExpression) {
            return visitNotSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof CeilingSqlExpression) {
            return visitCeilingSqlExpression(visitedOperand);
        } else if (unarySqlExpression instanceof IsNullSqlExpression) {
            return visitIsNullSqlExpression(visitedOperand);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    unarySqlExpression.getClass().getSimpleName()), unarySqlExpression);
        }
    }

    // Left is visited before right, and then the class picks the handler. For a plus node over
    // column a and constant 1, left resolves through visitColumnSqlExpression with a null alias,
    // right through visitConstantSqlExpression, and visitPlusSqlExpression receives those two
    // results.
    protected VisitedSqlExpression visitBinarySqlOperatorExpression(BinarySqlOperatorExpression binarySqlOperatorExpression) {
        final VisitedSqlExpression visitedLeft = visit(binarySqlOperatorExpression.getLeft());
        final VisitedSqlExpression visitedRight = visit(binarySqlOperatorExpression.getRight());
        if (binarySqlOperatorExpression instanceof XorSqlExpression) {
            return visitXorSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof SubtractSqlExpression) {
            return visitSubtractSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof PlusSqlExpression) {
            return visitPlusSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof OrSqlExpression) {
            return visitOrSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof NeSqlExpression) {
            return visitNeSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof MultiplySqlExpression) {
            return visitMultiplySqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof ModuloSqlExpression) {
            return visitModuloSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof LeftShiftSqlExpression) {
            return visitLeftShiftSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof LteSqlExpression) {
            return visitLteSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof LtSqlExpression) {
            return visitLtSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof IsNotDistinctFromSqlExpression) {
            return visitIsNotDistinctFromSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof IsDistinctFromSqlExpression) {
            return visitIsDistinctFromSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof GtSqlExpression) {
            return visitGtSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof GetJsonArrayElementExpression) {
            return visitGetJsonArrayElementExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof EqSqlExpression) {
            return visitEqSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof DivideSqlExpression) {
            return visitDivideSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof BitwiseAndSqlExpression) {
            return visitBitwiseAndSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof AndSqlExpression) {
            return visitAndSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof GteSqlExpression) {
            return visitGteSqlExpression(visitedLeft, visitedRight);
        } else if (binarySqlOperatorExpression instanceof ConcatSqlExpression) {
            return visitConcatSqlExpression(visitedLeft, visitedRight);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    binarySqlOperatorExpression.getClass().getSimpleName()), binarySqlOperatorExpression);
        }
    }

    // Select and combination queries are the only two query kinds handled; each builds its visited
    // parts and then calls one handler with all of them.
    protected VisitedSqlOperator visitSqlQuery(SqlQuery sqlQuery) {
        if (sqlQuery instanceof SelectOperator) {
            final SelectOperator selectOperator = (SelectOperator) sqlQuery;
            // DISTINCT ON expressions are collected into a list that is empty when the node has
            // none; it is separate from the plain distinct flag passed at the end.
            final List<VisitedSqlExpression> visitedDistinctOn = StreamSupport.stream(selectOperator.getDistinctOn())
                .map(this::visit)
                .collect(Collectors.toList());
            // Each select-list entry pairs its visited output column name with its visited
            // expression in select-list order, so selecting x + 1 as y yields one entry holding
            // the visited y and the visited x + 1.
            final List<VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression>> visitedSelectList = StreamSupport
                .stream(selectOperator.getSelectList())
                .map(columnAssignment -> new VisitedColumnAssignment<>(visit(columnAssignment.getColumnName()),
                    visit(columnAssignment.getExpression())))
                .collect(Collectors.toList());
            // INTO is optional; when present its schema is optional too, while the table name and
            // temporary flag are always taken. The parts are packed into a VisitedTableDescription
            // so the handler gets them together.
            final VisitedTableDescription<VisitedSqlIdentifier> visitedInto = selectOperator.getInto() == null ? null :
                new VisitedTableDescription<>(selectOperator.getInto().getSchemaName() == null
                    ? null
                    : visit(selectOperator.getInto().getSchemaName()),
                    visit(selectOperator.getInto().getTableName()),
                    selectOperator.getInto().isTemporary());
            // The table source is visited after INTO and is required, since it is visited without
            // a null check.
            final VisitedTableSource visitedTableSource = visit(selectOperator.getTableSource());
            // WHERE and HAVING are optional and become null when absent, while GROUP BY, like
            // DISTINCT ON, is always a list, possibly empty.
            final VisitedSqlExpression visitedWhereCondition = selectOperator.getWhereCondition() == null ? null :
                visit(selectOperator.getWhereCondition());
            final List<VisitedSqlExpression> visitedGroupBy = StreamSupport.stream(selectOperator.getGroupBy())
                .map(this::visit)
                .collect(Collectors.toList());
            final VisitedSqlExpression visitedHaving = selectOperator.getHaving() == null ? null : visit(selectOperator.getHaving());
            // Each ORDER BY entry keeps its visited expression with its SortOrder, which passes
            // unvisited; the list follows the node's order.
            final List<VisitedOrderItem<VisitedSqlExpression>> visitedOrderBy = StreamSupport.stream(selectOperator.getOrderBy())
                .map(orderItem -> new VisitedOrderItem<>(visit(orderItem.getItem()), orderItem.getSortOrder()))
                .collect(Collectors.toList());
            // Limit and skip are nullable Integers passed as they are, so a query limited to 10
            // rows with no skip reaches the handler with 10 and null.
            return visitSelectOperator(visitedDistinctOn, visitedSelectList, visitedInto, visitedTableSource, visitedWhereCondition,
                visitedGroupBy, visitedHaving, visitedOrderBy, selectOperator.isDistinct(), selectOperator.getLimit(),
                selectOperator.getSkip());
        } else if (sqlQuery instanceof CombinationQuery) {
            final CombinationQuery combinationQuery = (CombinationQuery) sqlQuery;
            // Both branch queries go through visit(SqlOperator), so either may itself be a
            // combination: if the first query combines A and B, then A, then B, then the second
            // query are visited.
            final VisitedSqlOperator visitedQuery1 = visit(combinationQuery.getQuery1());
            final VisitedSqlOperator visitedQuery2 = visit(combinationQuery.getQuery2());
            final List<VisitedOrderItem<VisitedSqlExpression>> visitedOrderBy = StreamSupport.stream(combinationQuery.getOrderBy())
                .map(orderItem -> new VisitedOrderItem<>(visit(orderItem.getItem()), orderItem.getSortOrder()))
                .collect(Collectors.toList());
            // The combination type and the all flag pass unchanged, and the trailing ordering,
            // limit and skip use the same forms as for a select.
            return visitCombinationQuery(visitedQuery1, visitedQuery2, combinationQuery.getCombinationType(), combinationQuery.isAll(),
                visitedOrderBy, combinationQuery.getLimit(), combinationQuery.getSkip());
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    sqlQuery.getClass().getSimpleName()), sqlQuery);
        }
    }

    // Every branch that names a table rebuilds it into a VisitedTableDescription the same way: the
    // schema is visited only if present, the table name is visited, and the temporary flag is
    // copied.
    protected VisitedSqlOperator visitDdlOperator(DdlOperator ddlOperator) {
        if (ddlOperator instanceof RenameOperator) {
            final RenameOperator renameOperator = (RenameOperator) ddlOperator;
            // The parent name is optional and null when absent; the old name is visited before the
            // new one, and the object type is a DbObjectType passed unvisited.
            final VisitedSqlIdentifier visitedParentName = renameOperator.getParentName() == null ? null
                : visit(renameOperator.getParentName());
            final VisitedSqlIdentifier visitedOldName = visit(renameOperator.getOldName());
            final VisitedSqlIdentifier visitedNewName = visit(renameOperator.getNewName());
            return visitRenameOperator(renameOperator.getObjectType(), visitedParentName, visitedOldName, visitedNewName);
        } else if (ddlOperator instanceof DropTableOperator) {
            final DropTableOperator dropTableOperator = (DropTableOperator) ddlOperator;
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTable = new VisitedTableDescription<>(
                dropTableOperator.getTable().getSchemaName() == null ? null : visit(dropTableOperator.getTable().getSchemaName()),
                visit(dropTableOperator.getTable().getTableName()), dropTableOperator.getTable().isTemporary());
            // Whether the drop tolerates a missing table is a flag copied from the node; the view
            // and index drops below pass theirs the same way.
            return visitDropTableOperator(visitedTable, dropTableOperator.isDropIfExist());
        } else if (ddlOperator instanceof DropViewOperator) {
            final DropViewOperator dropViewOperator = (DropViewOperator) ddlOperator;
            final VisitedSqlIdentifier visitedViewName = visit(dropViewOperator.getViewName());
            return visitDropViewOperator(visitedViewName, dropViewOperator.isDropIfExist());
        } else if (ddlOperator instanceof CreateViewOperator) {
            final CreateViewOperator createViewOperator = (CreateViewOperator) ddlOperator;
            // The view name is visited, then its column list in order, then the defining query
            // through visit(SqlOperator); the list is empty when the node lists no columns.
            final VisitedSqlIdentifier visitedName = visit(createViewOperator.getName());
            final List<VisitedSqlIdentifier> visitedColumns = StreamSupport.stream(createViewOperator.getColumns())
                .map(this::visit)
                .collect(Collectors.toList());
            final VisitedSqlOperator visitedSqlQuery = visit(createViewOperator.getSqlQuery());
            return visitCreateViewOperator(visitedName, visitedColumns, visitedSqlQuery);
        } else if (ddlOperator instanceof CreateIndexOperator) {
            final CreateIndexOperator createIndexOperator = (CreateIndexOperator) ddlOperator;
            // The index name is visited before the table here, while the drop-index branch visits
            // the table first, so an order-sensitive subclass sees the two in different orders.
            final VisitedSqlIdentifier visitedIndexName = visit(createIndexOperator.getIndexName());
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTable = new VisitedTableDescription<>(
                createIndexOperator.getTable().getSchemaName() == null ? null : visit(createIndexOperator.getTable().getSchemaName()),
                visit(createIndexOperator.getTable().getTableName()), createIndexOperator.getTable().isTemporary());
            final List<VisitedSqlIdentifier> visitedColumns = StreamSupport.stream(createIndexOperator.getColumns())
                .map(this::visit)
                .collect(Collectors.toList());
            // The unique, clustered, drop-existing and create-if-not-exist flags are copied from
            // the node in the handler's parameter order.
            return visitCreateIndexOperator(visitedIndexName, visitedTable, createIndexOperator.isUnique(),
                createIndexOperator.isClustered(), visitedColumns, createIndexOperator.isDropExisting(), createIndexOperator.isCreateIfNotExist());
        } else if (ddlOperator instanceof DropIndexOperator) {
            final DropIndexOperator dropIndexOperator = (DropIndexOperator) ddlOperator;
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTable = new VisitedTableDescription<>(
                dropIndexOperator.getTable().getSchemaName() == null ? null : visit(dropIndexOperator.getTable().getSchemaName()),
                visit(dropIndexOperator.getTable().getTableName()), dropIndexOperator.getTable().isTemporary());
            final VisitedSqlIdentifier visitedIndexName = visit(dropIndexOperator.getIndexName());
            return visitDropIndexOperator(visitedTable, visitedIndexName, dropIndexOperator.isDropIfExist());
        } else if (ddlOperator instanceof CreateTableOperator) {
            final CreateTableOperator createTableOperator = (CreateTableOperator) ddlOperator;
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTable = new VisitedTableDescription<>(
                createTableOperator.getTable().getSchemaName() == null ? null : visit(createTableOperator.getTable().getSchemaName()),
                visit(createTableOperator.getTable().getTableName()), createTableOperator.getTable().isTemporary());
            // Each column pairs its visited name with its definition visited through
            // visit(ColumnDefinition), so a two-column table yields two VisitedColumn entries in
            // the node's order.
            final List<VisitedColumn<VisitedSqlIdentifier, VisitedColumnDefinition>> visitedColumns = StreamSupport
                .stream(createTableOperator.getColumns())
                .map(column -> new VisitedColumn<>(visit(column.getName()), visit(column.getDefinition())))
                .collect(Collectors.toList());
            // Constraints are collected into a List in the iteration order of the node's set, so
            // equal visited constraints are each kept, as the columns are.
            final List<VisitedTableConstraint> visitedConstraints = StreamSupport
                .stream(createTableOperator.getConstraints())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitCreateTableOperator(visitedTable, visitedColumns, visitedConstraints, createTableOperator.isCreateIfNotExist());
        } else if (ddlOperator instanceof TruncateTableOperator) {
            final TruncateTableOperator truncateTableOperator = (TruncateTableOperator) ddlOperator;
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTable = new VisitedTableDescription<>(
                truncateTableOperator.getTable().getSchemaName() == null ? null : visit(truncateTableOperator.getTable().getSchemaName()),
                visit(truncateTableOperator.getTable().getTableName()), truncateTableOperator.getTable().isTemporary());
            // A truncation carries nothing but its table, so the handler gets only the table
            // description.
            return visitTruncateTableOperator(visitedTable);
        } else if (ddlOperator instanceof AlterTableOperator) {
            final AlterTableOperator alterTableOperator = (AlterTableOperator) ddlOperator;
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTable = new VisitedTableDescription<>(
                alterTableOperator.getTable().getSchemaName() == null ? null : visit(alterTableOperator.getTable().getSchemaName()),
                visit(alterTableOperator.getTable().getTableName()), alterTableOperator.getTable().isTemporary());
            // Actions are visited one by one through visit(AlterTableAction), so one alter-table
            // node with a drop and an add gives two visited actions in the node's order.
            final List<VisitedAlterTableAction> visitedActions = StreamSupport
                .stream(alterTableOperator.getActions())
                .map(this::visit)
                .collect(Collectors.toList());
            return visitAlterTableOperator(visitedTable, visitedActions);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    ddlOperator.getClass().getSimpleName()), ddlOperator);
        }
    }

    // Insert, delete and update are the three DML kinds handled; each visits its target, then its
    // parts, and ends in a single handler call.
    protected VisitedSqlOperator visitDmlOperator(DmlOperator dmlOperator) {
        if (dmlOperator instanceof InsertOperator) {
            final InsertOperator insertOperator = (InsertOperator) dmlOperator;
            final VisitedTableDescription<VisitedSqlIdentifier> visitedIntoTable = new VisitedTableDescription<>(
                insertOperator.getIntoTable().getSchemaName() == null
                    ? null
                    : visit(insertOperator.getIntoTable().getSchemaName()),
                visit(insertOperator.getIntoTable().getTableName()), insertOperator.getIntoTable().isTemporary());
            // Insert columns are always a list in the node's order, empty when the node names
            // none.
            final List<VisitedSqlIdentifier> visitedColumns = StreamSupport.stream(insertOperator.getColumns())
                .map(this::visit)
                .collect(Collectors.toList());
            // A null values collection stays null instead of becoming an empty list, so the
            // handler can tell no values from zero values; the DML table source is likewise null
            // when absent and otherwise visited through visit(SqlOperator).
            final List<VisitedSqlExpression> visitedValues = insertOperator.getValues() == null ? null :
                StreamSupport.stream(insertOperator.getValues())
                    .map(this::visit)
                    .collect(Collectors.toList());
            final VisitedSqlOperator visitedDmlTableSource = insertOperator.getDmlTableSource() == null ? null :
                visit(insertOperator.getDmlTableSource());
            return visitInsertOperator(visitedIntoTable, visitedColumns, visitedValues, visitedDmlTableSource);
        } else if (dmlOperator instanceof DeleteOperator) {
            final DeleteOperator deleteOperator = (DeleteOperator) dmlOperator;
            // The delete target is a TableSource and is resolved through visit(TableSource) like
            // any other source; the extra table source and WHERE are optional and null when
            // absent.
            final VisitedTableSource visitedDeleteTableReference = visit(deleteOperator.getDeleteTableReference());
            final VisitedTableSource visitedTableSource =
                deleteOperator.getTableSource() == null ? null : visit(deleteOperator.getTableSource());
            final VisitedSqlExpression visitedWhere = deleteOperator.getWhere() == null ? null : visit(deleteOperator.getWhere());
            return visitDeleteOperator(visitedDeleteTableReference, visitedTableSource, visitedWhere);
        } else if (dmlOperator instanceof UpdateOperator) {
            final UpdateOperator updateOperator = (UpdateOperator) dmlOperator;
            // The update target is resolved through visit(TableSource) before the assignments.
            final VisitedTableSource visitedUpdateTableReference = visit(updateOperator.getUpdateTableReference());
            // Each assignment pairs the visited target column with its visited new value in the
            // node's order; setting a to 1 and b to 2 gives two entries, a first.
            final List<VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression>> visitedColumnAssignments = StreamSupport
                .stream(updateOperator.getColumnAssignments())
                .map(columnAssignment -> new VisitedColumnAssignment<>(visit(columnAssignment.getColumnName()),
                    visit(columnAssignment.getExpression())))
                .collect(Collectors.toList());
            // The extra table source and the WHERE condition are optional and visited only when
            // present, after all assignments.
            final VisitedTableSource visitedTableSource =
                updateOperator.getTableSource() == null ? null : visit(updateOperator.getTableSource());
            final VisitedSqlExpression visitedWhere = updateOperator.getWhere() == null ? null : visit(updateOperator.getWhere());
            return visitUpdateOperator(visitedUpdateTableReference, visitedColumnAssignments, visitedTableSource, visitedWhere);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    dmlOperator.getClass().getSimpleName()), dmlOperator);
        }
    }

    // The alias is visited before the subclass is known, so every aliased source needs one, and it
    // is visited even for a subclass that then fails.
    protected VisitedTableSource visitAliasedTableSource(AliasedTableSource aliasedTableSource) {
        final VisitedSqlIdentifier visitedAlias = visit(aliasedTableSource.getAlias());
        if (aliasedTableSource instanceof SubQueryTableSource) {
            final SubQueryTableSource subQueryTableSource = (SubQueryTableSource) aliasedTableSource;
            // The subquery goes through visit(SqlOperator) after the alias, so the handler gets
            // both the visited alias and the visited query.
            final VisitedSqlOperator visitedQuery = visit(subQueryTableSource.getQuery());
            return visitSubQueryTableSource(visitedAlias, visitedQuery);
        } else if (aliasedTableSource instanceof TableReference) {
            final TableReference tableReference = (TableReference) aliasedTableSource;
            // The referenced table is packed like every other table description: the schema is
            // visited only when present, then the table name, with the temporary flag copied.
            final VisitedTableDescription<VisitedSqlIdentifier> visitedTableDescription = new VisitedTableDescription<>(
                tableReference.getTableDescription().getSchemaName() == null
                    ? null
                    : visit(tableReference.getTableDescription().getSchemaName()),
                visit(tableReference.getTableDescription().getTableName()),
                tableReference.getTableDescription().isTemporary());
            return visitTableReference(visitedAlias, visitedTableDescription);
        } else {
            throw new UnsupportedEvaluableException(
                String.format("Visitor %s is not supported %s", getClass().getSimpleName(),
                    aliasedTableSource.getClass().getSimpleName()), aliasedTableSource);
        }
    }

    // Receives the bare name of every identifier, since visit(SqlIdentifier) unwraps it, so any
    // per-name treatment a subclass needs lives in this one method.
    protected abstract VisitedSqlIdentifier visitSqlIdentifier(String name);

    // The six DbEng handlers taking a length are reached only through
    // visitAbstractDbEngTypeWithLength, which passes the length read from the type.
    protected abstract VisitedSqlType visitVarcharDbEngType(int length);

    protected abstract VisitedSqlType visitVarbinaryDbEngType(int length);

    protected abstract VisitedSqlType visitNVarcharDbEngType(int length);

    protected abstract VisitedSqlType visitNCharDbEngType(int length);

    protected abstract VisitedSqlType visitBinaryDbEngType(int length);

    protected abstract VisitedSqlType visitCharDbEngType(int length);

    // The three generic type handlers are chosen ahead of every dialect type in visit(SqlType) and
    // receive no attributes.
    protected abstract VisitedSqlType visitBinaryDataSqlType();

    protected abstract VisitedSqlType visitStringSqlType();

    protected abstract VisitedSqlType visitIntegerSqlType();

    // MsSql handlers receive whatever length, precision and scale, or fractional-seconds precision
    // visit(SqlType) read; types without attributes get none.
    protected abstract VisitedSqlType visitVarcharMsSqlType(int length);

    // Precision and scale arrive as read from the type, so a type built with 18 and 4 reaches this
    // handler as (18, 4).
    protected abstract VisitedSqlType visitNumericMsSqlType(int precision, int scale);

    protected abstract VisitedSqlType visitNCharMsSqlType(int length);

    protected abstract VisitedSqlType visitTimeMsSqlType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitCharMsSqlType(int length);

    protected abstract VisitedSqlType visitBinaryMsSqlType(int length);

    protected abstract VisitedSqlType visitImageMsSqlType();

    protected abstract VisitedSqlType visitVarbinaryMsSqlType(int length);

    protected abstract VisitedSqlType visitDatetimeMsSqlType();

    protected abstract VisitedSqlType visitDateMsSqlType();

    protected abstract VisitedSqlType visitTimestampMsSqlType();

    protected abstract VisitedSqlType visitSmallIntegerMsSqlType();

    protected abstract VisitedSqlType visitIntegerMsSqlType();

    protected abstract VisitedSqlType visitBigIntegerMsSqlType();

    protected abstract VisitedSqlType visitNVarcharMsSqlType(int length);

    protected abstract VisitedSqlType visitNTextMsSqlType();

    protected abstract VisitedSqlType visitDatetime2MsSqlType(int fractionalSecondsPrecision);

    // Postgresql handlers receive only the attributes visit(SqlType) reads for them: a length, a
    // bit count, precision and scale, or the storage flag.
    protected abstract VisitedSqlType visitVarcharPostgresqlType(int length);

    // The bit count arrives as the int read from getBitCount.
    protected abstract VisitedSqlType visitBitPostgresqlType(int bitCount);

    protected abstract VisitedSqlType visitCiTextPostgresqlType();

    protected abstract VisitedSqlType visitBigIntegerPostgresqlType();

    protected abstract VisitedSqlType visitRealPostgresqlType();

    protected abstract VisitedSqlType visitTimestampPostgresqlType();

    protected abstract VisitedSqlType visitInt2PostgresqlType();

    protected abstract VisitedSqlType visitUuidPostgresType();

    protected abstract VisitedSqlType visitNumericPostgresqlType(int precision, int scale);

    protected abstract VisitedSqlType visitTimePostgresqlType();

    protected abstract VisitedSqlType visitInt4PostgresqlType();

    protected abstract VisitedSqlType visitDatePostgresqlType();

    protected abstract VisitedSqlType visitSerial4PostgresqlType();

    protected abstract VisitedSqlType visitMCharPostgresqlType(int length);

    protected abstract VisitedSqlType visitBooleanPostgresqlType();

    // plainStorage is the value copied from isPlainStorage and is the only attribute passed for
    // this type.
    protected abstract VisitedSqlType visitByteAPostgresqlType(boolean plainStorage);

    protected abstract VisitedSqlType visitCharPostgresqlType(int length);

    protected abstract VisitedSqlType visitTextPostgresqlType();

    // The only type handler whose length is a nullable Integer, so an implementation must cope
    // with a null length.
    protected abstract VisitedSqlType visitMVarcharPostgresqlType(@Nullable Integer length);

    // DbEng numerics get precision and scale; the other DbEng handlers below receive either
    // nothing or a fractional-seconds precision.
    protected abstract VisitedSqlType visitNumericDbEngType(int precision, int scale);

    protected abstract VisitedSqlType visitIntegerDbEngType();

    protected abstract VisitedSqlType visitRowVersionDbEngType();

    protected abstract VisitedSqlType visitDatetimeDbEngType();

    protected abstract VisitedSqlType visitTextDbEngType();

    protected abstract VisitedSqlType visitLogicalDbEngType();

    protected abstract VisitedSqlType visitImageDbEngType();

    protected abstract VisitedSqlType visitNTextDbEngType();

    // Fractional-seconds precision arrives as the int read from the type, as for the DbEng time
    // handler below.
    protected abstract VisitedSqlType visitDatetime2DbEngType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitTimeDbEngType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitDateDbEngType();

    // None of the Sqlite handlers takes an argument, because visit(SqlType) reads no attributes
    // from these types.
    protected abstract VisitedSqlType visitDatetimeSqliteType();

    protected abstract VisitedSqlType visitTimeSqliteType();

    protected abstract VisitedSqlType visitDateSqliteType();

    protected abstract VisitedSqlType visitTextSqliteType();

    protected abstract VisitedSqlType visitRealSqliteType();

    protected abstract VisitedSqlType visitIntegerSqliteType();

    protected abstract VisitedSqlType visitBlobSqliteType();

    // H2 handlers with a size receive it under the name precision, read from getPrecision.
    protected abstract VisitedSqlType visitBinaryH2Type(int precision);

    protected abstract VisitedSqlType visitUuidH2Type();

    protected abstract VisitedSqlType visitTimeStampH2Type();

    protected abstract VisitedSqlType visitDateH2Type();

    protected abstract VisitedSqlType visitSmallIntH2Type();

    protected abstract VisitedSqlType visitIdentityH2Type();

    protected abstract VisitedSqlType visitVarCharH2Type(int precision);

    protected abstract VisitedSqlType visitDoubleH2Type();

    protected abstract VisitedSqlType visitRealH2Type();

    protected abstract VisitedSqlType visitTimeH2Type(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitTinyIntH2Type();

    protected abstract VisitedSqlType visitVarCharIgnoreCaseH2Type(int precision);

    // Decimal is the one H2 type that passes both precision and scale.
    protected abstract VisitedSqlType visitDecimalH2Type(int precision, int scale);

    protected abstract VisitedSqlType visitCharH2Type(int precision);

    protected abstract VisitedSqlType visitBigIntH2Type();

    protected abstract VisitedSqlType visitIntH2Type();

    protected abstract VisitedSqlType visitBooleanH2Type();

    // Handlers of this group get first and second already visited by visitBinarySqlExpression,
    // which visits both before choosing among these five.
    protected abstract VisitedSqlExpression visitAssertSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitRoundSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitReplicateSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitNvlSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitTruncateSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    // Handlers of this group get one operand already visited by visitUnarySqlExpression before it
    // chose among them.
    protected abstract VisitedSqlExpression visitUnicodeSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToUpperSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToCaseInsensitiveSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToCaseSensitiveSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToLowerSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitSignSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitRightTrimSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitNotNullSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitNCharSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitMinSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitMaxSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLog10SqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLeftTrimSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitSizeSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLengthSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitDataLengthSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitChecksumSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitFloorSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitAbsSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitNotSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitCeilingSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitIsNullSqlExpression(VisitedSqlExpression operand);

    // Handlers of this group get left and right already visited by
    // visitBinarySqlOperatorExpression, left before right.
    protected abstract VisitedSqlExpression visitXorSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitSubtractSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitPlusSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitOrSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitNeSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitMultiplySqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitModuloSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitLeftShiftSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitLteSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitLtSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitIsNotDistinctFromSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitIsDistinctFromSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitGtSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitGetJsonArrayElementExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitEqSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitDivideSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitBitwiseAndSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitAndSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitGteSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitConcatSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    // Receives the condition, message and value as visited expressions and the value type as a
    // visited SqlType, visited in that order.
    protected abstract VisitedSqlExpression visitGuardedValueSqlExpression(VisitedSqlExpression condition,
        VisitedSqlExpression message, VisitedSqlExpression value, VisitedSqlType valueType);

    protected abstract VisitedSqlExpression visitToDateTimeSqlExpression(VisitedSqlExpression expression, String format);

    protected abstract VisitedSqlExpression visitToCharSqlExpression(VisitedSqlExpression expression, String format);

    // The distinct flag comes straight from the node; the operand is always visited, unlike the
    // count handler's.
    protected abstract VisitedSqlExpression visitSumSqlExpression(boolean distinct, VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitSubstringSqlExpression(VisitedSqlExpression expression, VisitedSqlExpression start,
        VisitedSqlExpression length);

    protected abstract VisitedSqlExpression visitSubQuerySqlExpression(VisitedSqlOperator subQuery);

    // Start and length are raw ints from the node, not visited expressions.
    protected abstract VisitedSqlExpression visitStuffSqlExpression(VisitedSqlExpression string, int start, int length,
        VisitedSqlExpression toReplace);

    // The format is a raw String; the time string is visited before the modifiers, whose list may
    // be empty.
    protected abstract VisitedSqlExpression visitStrftimeSqlExpression(String format, VisitedSqlExpression timeString,
        List<VisitedSqlExpression> modifiers);

    protected abstract VisitedSqlExpression visitRowConstructorSqlExpression(List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitReplaceSqlExpression(VisitedSqlExpression string, VisitedSqlExpression pattern,
        VisitedSqlExpression stringToReplace);

    protected abstract VisitedSqlExpression visitRegExpMatchSqlExpression(VisitedSqlExpression expression, String regExp);

    // The escape is null when the node has none.
    protected abstract VisitedSqlExpression visitLikeSqlExpression(VisitedSqlExpression expression, VisitedSqlExpression pattern,
        @Nullable VisitedSqlExpression escape);

    // Receives the node's SQL text unchanged.
    protected abstract VisitedSqlExpression visitRawSqlExpression(String rawSql);

    protected abstract VisitedSqlExpression visitParamSqlExpression(VisitedSqlIdentifier paramName);

    // The function name is a raw String; arguments arrive visited in the node's order.
    protected abstract VisitedSqlExpression visitSqlFunctionSqlExpression(String functionName, List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitOidSqlExpression(VisitedSqlIdentifier tableAlias);

    protected abstract VisitedSqlExpression visitNotExistSqlExpression(VisitedSqlOperator subQuery);

    // The sign is the node's enum value; only the operand was visited.
    protected abstract VisitedSqlExpression visitUnarySignSqlExpression(UnarySignSqlExpression.Sign sign,
        VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLeftPadSqlExpression(VisitedSqlExpression string, VisitedSqlExpression length,
        VisitedSqlExpression fill);

    protected abstract VisitedSqlExpression visitJsonbBuildObjectExpression(List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitJsonbBuildArrayExpression(List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitIndexOfSqlExpression(VisitedSqlExpression string, VisitedSqlExpression subString);

    protected abstract VisitedSqlExpression visitInSubQuerySqlExpression(VisitedSqlExpression testExpression,
        VisitedSqlOperator subQuery);

    // One visited item for each expression of the node's set, in its iteration order; equal
    // visited items are each kept.
    protected abstract VisitedSqlExpression visitInSqlExpression(VisitedSqlExpression testExpression,
        List<VisitedSqlExpression> expressions);

    // The field name is a raw String, while the data type arrives visited.
    protected abstract VisitedSqlExpression visitGetJsonbObjectElementExpression(VisitedSqlExpression jsonbObject, String fieldName,
            VisitedSqlType dataType);

    // Style is null when the node carries none.
    protected abstract VisitedSqlExpression visitFormatDateTimeSqlExpression(VisitedSqlExpression dateTimeExpression, @Nullable Integer style);

    protected abstract VisitedSqlExpression visitExistSqlExpression(VisitedSqlOperator subQuery);

    // Precision is the node's ChronoField, passed unvisited.
    protected abstract VisitedSqlExpression visitDateTruncSqlExpression(ChronoField precision, VisitedSqlExpression expression);

    protected abstract VisitedSqlExpression visitDateTimePartSqlExpression(ChronoField part, VisitedSqlExpression expression);

    // All seven parts arrive visited and non-null, from year down to milliseconds.
    protected abstract VisitedSqlExpression visitDateTimeFromPartsSqlExpression(VisitedSqlExpression year,
        VisitedSqlExpression month, VisitedSqlExpression day, VisitedSqlExpression hours, VisitedSqlExpression minutes, VisitedSqlExpression seconds,
        VisitedSqlExpression milliseconds);

    protected abstract VisitedSqlExpression visitAtTimeZoneSqlExpression(VisitedSqlExpression dateTime, VisitedSqlExpression timeZone);

    // Part is a ChronoField; start and end dates arrive visited in that order.
    protected abstract VisitedSqlExpression visitDateDiffSqlExpression(ChronoField part, VisitedSqlExpression startDate,
        VisitedSqlExpression endDate);

    // Part is a ChronoField; number and date arrive visited in that order.
    protected abstract VisitedSqlExpression visitDateAddSqlExpression(ChronoField part, VisitedSqlExpression number,
        VisitedSqlExpression date);

    protected abstract VisitedSqlExpression visitCreateUUIDSqlExpression();

    // The operand is null when the node has none; the distinct flag is always supplied.
    protected abstract VisitedSqlExpression visitCountSqlExpression(boolean distinct, @Nullable VisitedSqlExpression operand);

    // The data type arrives visited; the flag and the nullable style come straight from the node.
    protected abstract VisitedSqlExpression visitConvertSqlExpression(boolean nullIfError, VisitedSqlExpression expression,
        VisitedSqlType dataType, @Nullable Integer style);

    // Receives the node's LocalDateTime value unvisited.
    protected abstract VisitedSqlExpression visitLocalDateTimeConstantSqlExpression(LocalDateTime value);

    // Type is null when the constant has none; the value is the node's raw Object and may be null.
    protected abstract VisitedSqlExpression visitConstantSqlExpression(@Nullable VisitedSqlType type, @Nullable Object value);

    // The alias is null for an unqualified column; the name is always supplied.
    protected abstract VisitedSqlExpression visitColumnSqlExpression(@Nullable VisitedSqlIdentifier tableSourceAlias,
        VisitedSqlIdentifier name);

    protected abstract VisitedSqlExpression visitCoalesceSqlExpression(List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitCastSqlExpression(VisitedSqlExpression expression, VisitedSqlType dataType);

    protected abstract VisitedSqlExpression visitIdentitySqlExpression();

    protected abstract VisitedSqlExpression visitAvgSqlExpression(boolean distinct, VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitHashBytesSqlExpression(HashBytesSqlExpression.Algorithm algorithm,
        VisitedSqlExpression expression);

    // Input and else are null when absent; the when list keeps the node's order, each entry
    // holding a visited condition and result.
    protected abstract VisitedSqlExpression visitCaseSqlExpression(@Nullable VisitedSqlExpression inputExpression,
        List<VisitedWhen<VisitedSqlExpression>> whens, @Nullable VisitedSqlExpression elseResultExpression);

    // Receives eleven parts in a fixed order; the four lists are never null because each is
    // collected from a stream, while into, where, having, limit and skip may be null.
    protected abstract VisitedSqlOperator visitSelectOperator(List<VisitedSqlExpression> distinctOn,
        List<VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression>> selectList,
        @Nullable VisitedTableDescription<VisitedSqlIdentifier> into, VisitedTableSource tableSource,
        @Nullable VisitedSqlExpression whereCondition, List<VisitedSqlExpression> groupBy, @Nullable VisitedSqlExpression having,
        List<VisitedOrderItem<VisitedSqlExpression>> orderBy, boolean distinct, @Nullable Integer limit, @Nullable Integer skip);

    // Query1 and query2 arrive visited; the combination type and all flag are the node's values,
    // and limit and skip may be null.
    protected abstract VisitedSqlOperator visitCombinationQuery(VisitedSqlOperator query1, VisitedSqlOperator query2,
        QueryCombinationType combinationType, boolean all, List<VisitedOrderItem<VisitedSqlExpression>> orderBy, @Nullable Integer limit,
        @Nullable Integer skip);

    // The parent name may be null; old and new names arrive visited, with the object type
    // unvisited.
    protected abstract VisitedSqlOperator visitRenameOperator(DbObjectType objectType, @Nullable VisitedSqlIdentifier parentName,
        VisitedSqlIdentifier oldName, VisitedSqlIdentifier newName);

    // The table description's schema may be null; the flag is the node's drop-if-exist value.
    protected abstract VisitedSqlOperator visitDropTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table, boolean dropIfExist);

    protected abstract VisitedSqlOperator visitDropViewOperator(VisitedSqlIdentifier viewName, boolean dropIfExist);

    protected abstract VisitedSqlOperator visitCreateViewOperator(VisitedSqlIdentifier name, List<VisitedSqlIdentifier> columns,
        VisitedSqlOperator sqlQuery);

    // Index name and table arrive visited, the column list keeps the node's order, and the four
    // flags come straight from the node.
    protected abstract VisitedSqlOperator visitCreateIndexOperator(VisitedSqlIdentifier indexName,
        VisitedTableDescription<VisitedSqlIdentifier> table, boolean unique, boolean clustered,
        List<VisitedSqlIdentifier> columns, boolean dropExisting, boolean createIfNotExist);

    // The table arrives visited before the index name.
    protected abstract VisitedSqlOperator visitDropIndexOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
        VisitedSqlIdentifier indexName, boolean dropIfExist);

    // Columns arrive as name-definition pairs in the node's order; the constraint list holds one
    // visited item per constraint.
    protected abstract VisitedSqlOperator visitCreateTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
        List<VisitedColumn<VisitedSqlIdentifier, VisitedColumnDefinition>> columns,
        List<VisitedTableConstraint> constraints, boolean createIfNotExist);

    protected abstract VisitedSqlOperator visitTruncateTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table);

    // Actions arrive visited in the node's order; the list is empty when the node has none.
    protected abstract VisitedSqlOperator visitAlterTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
        List<VisitedAlterTableAction> actions);

    // The column list is never null; values and dmlTableSource may each be null independently.
    protected abstract VisitedSqlOperator visitInsertOperator(VisitedTableDescription<VisitedSqlIdentifier> intoTable,
        List<VisitedSqlIdentifier> columns, @Nullable List<VisitedSqlExpression> values, @Nullable VisitedSqlOperator dmlTableSource);

    // The delete target is always supplied; the extra source and the condition may be null.
    protected abstract VisitedSqlOperator visitDeleteOperator(VisitedTableSource deleteTableReference,
        @Nullable VisitedTableSource tableSource, @Nullable VisitedSqlExpression where);

    // The assignment list is never null; the extra source and the condition may be null.
    protected abstract VisitedSqlOperator visitUpdateOperator(VisitedTableSource updateTableReference,
        List<VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression>> columnAssignments, @Nullable VisitedTableSource tableSource,
        @Nullable VisitedSqlExpression where);

    // The name is null when the close operator carries none.
    protected abstract VisitedSqlOperator visitCloseCursorOperator(@Nullable VisitedSqlIdentifier name);

    // The count is the node's int, unchanged.
    protected abstract VisitedSqlOperator visitFetchFromCursorOperator(int count, VisitedSqlIdentifier name);

    // Receives the visited cursor name and its visited query.
    protected abstract VisitedSqlOperator visitDeclareCursorOperator(VisitedSqlIdentifier name, VisitedSqlOperator query);

    // Receives the visited alias and the visited query, both required.
    protected abstract VisitedTableSource visitSubQueryTableSource(VisitedSqlIdentifier alias, VisitedSqlOperator query);

    // Receives the visited alias and the table description whose schema may be null.
    protected abstract VisitedTableSource visitTableReference(VisitedSqlIdentifier alias,
        VisitedTableDescription<VisitedSqlIdentifier> tableDescription);

    // DUAL carries no data, so the handler takes no arguments.
    protected abstract VisitedTableSource visitDual();

    // Left, right and condition arrive visited; the join type is the node's enum value.
    protected abstract VisitedTableSource visitJoinedTable(VisitedTableSource leftSource, JoinedTable.JoinType joinType,
        VisitedTableSource rightSource, VisitedSqlExpression joinCondition);

    // The list keeps the node's order and size.
    protected abstract VisitedTableSource visitMultiTableSource(List<VisitedTableSource> tableSources);

    // The type and the three flags are always supplied; collation, default and computed expression
    // are null when absent.
    protected abstract VisitedColumnDefinition visitColumnDefinition(VisitedSqlType sqlType, boolean nullable,
        boolean primaryKey, boolean identityColumn, @Nullable VisitedSqlIdentifier collationName,
        @Nullable VisitedSqlExpression defaultExpression, @Nullable VisitedSqlExpression computedExpression);

    // Each alter-table action handler receives only visited identifiers, types, expressions or
    // definitions, never the action object.
    protected abstract VisitedAlterTableAction visitClusterOn(VisitedSqlIdentifier indexName);

    protected abstract VisitedAlterTableAction visitSetColumnType(VisitedSqlIdentifier columnName,  VisitedSqlType type);

    protected abstract VisitedAlterTableAction visitSetColumnDefault(VisitedSqlIdentifier columnName, VisitedSqlExpression columnExpression);

    protected abstract VisitedAlterTableAction visitDropConstraint(VisitedSqlIdentifier constraintName);

    protected abstract VisitedAlterTableAction visitDropColumnDefault(VisitedSqlIdentifier columnName);

    protected abstract VisitedAlterTableAction visitDropColumn(VisitedSqlIdentifier columnName);

    protected abstract VisitedAlterTableAction visitAddColumn(VisitedSqlIdentifier columnName, VisitedColumnDefinition columnDefinition);

    // The name is null when the constraint is unnamed; columns keep the node's order.
    protected abstract VisitedTableConstraint visitUniqueConstraint(@Nullable VisitedSqlIdentifier name,
        List<VisitedSqlIdentifier> columns);

    // Same shape as the unique-constraint handler.
    protected abstract VisitedTableConstraint visitPrimaryKeyConstraint(@Nullable VisitedSqlIdentifier name,
        List<VisitedSqlIdentifier> columns);

    // Being static, this class cannot use the outer type parameters, so it declares its own under
    // the same names; the create-table branch binds them to the outer VisitedSqlIdentifier and
    // VisitedColumnDefinition.
    protected static class VisitedColumn<VisitedSqlIdentifier, VisitedColumnDefinition> {

        /**
         * Both fields are set once in the constructor and hold whatever was passed, null included.
         */
        private final VisitedSqlIdentifier visitedName;
        private final VisitedColumnDefinition visitedDefinition;

        public VisitedColumn(VisitedSqlIdentifier visitedName, VisitedColumnDefinition visitedDefinition) {
            this.visitedName = visitedName;
            this.visitedDefinition = visitedDefinition;
        }

        public VisitedSqlIdentifier getVisitedName() {
            return visitedName;
        }

        public VisitedColumnDefinition getVisitedDefinition() {
            return visitedDefinition;
        }
    }

    // Pairs a visited ORDER BY expression with its SortOrder, which is kept unvisited; select and
    // combination queries both build lists of it.
    protected static class VisitedOrderItem<VisitedSqlExpression> {

        private final VisitedSqlExpression visitedItem;

        private final SortOrder sortOrder;

        public VisitedOrderItem(VisitedSqlExpression visitedItem, SortOrder sortOrder) {
            this.visitedItem = visitedItem;
            this.sortOrder = sortOrder;
        }

        public VisitedSqlExpression getVisitedItem() {
            return visitedItem;
        }

        public SortOrder getSortOrder() {
            return sortOrder;
        }

    }

    // Visited form of a table description, built wherever a table is named: select INTO, DDL
    // targets, the insert target and table references.
    protected static class VisitedTableDescription<VisitedSqlIdentifier> {

        /**
         * Null when the table description had no schema name.
         */
        private final VisitedSqlIdentifier visitedSchemaName;

        private final VisitedSqlIdentifier visitedTableName;

        /**
         * Copied from the description's isTemporary.
         */
        private final boolean temporary;

        public VisitedTableDescription(@Nullable VisitedSqlIdentifier visitedSchemaName, VisitedSqlIdentifier visitedTableName,
                boolean temporary) {
            this.visitedSchemaName = visitedSchemaName;
            this.visitedTableName = visitedTableName;
            this.temporary = temporary;
        }

        @Nullable
        public VisitedSqlIdentifier getVisitedSchemaName() {
            return visitedSchemaName;
        }

        public VisitedSqlIdentifier getVisitedTableName() {
            return visitedTableName;
        }

        /**
         * Exposes the temporary flag under a get-prefixed name, unlike the node's isTemporary.
         */
        public boolean getTemporary() {
            return temporary;
        }
    }

    // Used both for select-list entries and for update assignments, pairing a visited column name
    // with a visited expression.
    protected static class VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression> {

        private final VisitedSqlIdentifier visitedColumnName;

        private final VisitedSqlExpression visitedExpression;

        public VisitedColumnAssignment(VisitedSqlIdentifier visitedColumnName, VisitedSqlExpression visitedExpression) {
            this.visitedColumnName = visitedColumnName;
            this.visitedExpression = visitedExpression;
        }

        public VisitedSqlIdentifier getVisitedColumnName() {
            return visitedColumnName;
        }

        public VisitedSqlExpression getVisitedExpression() {
            return visitedExpression;
        }

    }

    // Holds one visited when of a case expression; the case branch builds a list of these in the
    // node's order.
    protected static class VisitedWhen<VisitedSqlExpression> {

        private final VisitedSqlExpression visitedBooleanExpression;

        private final VisitedSqlExpression visitedResultExpression;

        public VisitedWhen(VisitedSqlExpression visitedBooleanExpression, VisitedSqlExpression visitedResultExpression) {
            this.visitedBooleanExpression = visitedBooleanExpression;
            this.visitedResultExpression = visitedResultExpression;
        }

        public VisitedSqlExpression getVisitedBooleanExpression() {
            return visitedBooleanExpression;
        }

        public VisitedSqlExpression getVisitedResultExpression() {
            return visitedResultExpression;
        }
    }
}
