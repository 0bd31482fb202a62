mkdir -p CPQUTILS/ACU
echo "Array Configuration Utility 1.10" > CPQUTILS/ACU/ACU.VER
echo 'echo "Array Configuration Utility configured $*" >> CPQUTILS/ACU/ACU.VER' > CPQUTILS/ACU/ACU.CMD
echo "Array Configuration Utility installed"
